package app.chat;

import su.valvoza.android.ValvozaMessage;

public final class ReplyToMessageAction implements g7.a_2 {
    public final ChatViewModel viewModel;
    public final ValvozaMessage message;

    public ReplyToMessageAction(ChatViewModel chatViewModel, ValvozaMessage valvozaMessage) {
        this.viewModel = chatViewModel;
        this.message = valvozaMessage;
    }

    @Override
    public final Object d() {
        ChatViewModel chatViewModel = this.viewModel;
        chatViewModel.getClass();
        ValvozaMessage message = this.message;
        h7.j_2.e(message, "message");
        // A deleted message is left untouched. Otherwise it becomes the reply target and any edit
        // target is cleared.
        if (!message.isDeleted()) {
            chatViewModel.setReplyTo(message);
            chatViewModel.setEditMessage(null);
        }
        return u6.k_2.a;
    }
}
