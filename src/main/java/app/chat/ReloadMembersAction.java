/*
 * When invoked, reads the chat id from message, then calls viewModel.reloadMembers() and returns
 * u6.k_2.a.
 */
package app.chat;

import su.valvoza.android.ValvozaMessage;

public final class ReloadMembersAction implements g7.a_2 {
    public final ChatViewModel viewModel;
    public final ValvozaMessage message;

    public ReloadMembersAction(ChatViewModel viewModel, ValvozaMessage valvozaMessage) {
        this.viewModel = viewModel;
        this.message = valvozaMessage;
    }

    @Override
    public final Object d() {

        // This is read before the reload, so a null message throws before reloadMembers runs.
        String chatId = message.getChatId();

        viewModel.reloadMembers();

        return u6.k_2.a;
    }
}
