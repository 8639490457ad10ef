/*
 * Puts the view model into edit mode for one message when invoked. It acts only if the message is
 * not deleted and its sender id passes h7.j_2.a against the current user's id, which is null when
 * there is no current user. It then sets the message being edited, clears any reply target and
 * loads the message text into the input, using "" when the content is null.
 */
package chat;

import app.chat.*;

import su.valvoza.android.ValvozaMessage;
import su.valvoza.android.ValvozaUser;

public final class EditMessageAction implements g7.a_2 {
    public final ValvozaMessage message;
    public final ChatViewModel viewModel;

    public EditMessageAction(ChatViewModel chatViewModel, ValvozaMessage valvozaMessage) {
        this.viewModel = chatViewModel;
        this.message = valvozaMessage;
    }

    @Override // g7.a_2
    public final Object d() {
        ChatViewModel chatViewModel = this.viewModel;
        chatViewModel.getClass();
        ValvozaMessage valvozaMessage = this.message;
        h7.j_2.e(valvozaMessage, "message");
        // Only the sender may edit a message that is not deleted
        if (!valvozaMessage.isDeleted()) {
            String senderId = valvozaMessage.getSenderId();
            ValvozaUser currentUser = chatViewModel.getCurrentUser();
            if (h7.j_2.a(senderId, currentUser != null ? currentUser.getId() : null)) {
                chatViewModel.setEditMessage(valvozaMessage);
                chatViewModel.setReplyTo(null);
                String content = valvozaMessage.getContent();
                chatViewModel.setMessageInput(content == null ? "" : content);
            }
        }
        return u6.k_2.a;
    }
}
