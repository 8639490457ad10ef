/*
 * Zero-argument action that reads the captured chat's id when it is invoked and passes that id to
 * the view model's openChat.
 */
package app.chat;

import su.valvoza.android.ValvozaChat;

public final class OpenChatAction implements g7.a_2 {
    public final ChatViewModel viewModel;
    public final ValvozaChat chat;

    public OpenChatAction(ChatViewModel viewModel, ValvozaChat chat) {
        this.viewModel = viewModel;
        this.chat = chat;
    }

    @Override
    public final Object d() {
        String id = this.chat.getId();
        this.viewModel.openChat(id);
        return u6.k_2.a;
    }
}
