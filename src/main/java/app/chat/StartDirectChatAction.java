/*
 * Zero-argument action that starts a direct chat with the captured user. It launches
 * StartDirectChatTask with the user's id through the view model's scope and then sets loadingState
 * to false.
 */
package app.chat;

import su.valvoza.android.ValvozaUser;

public final class StartDirectChatAction implements g7.a_2 {
    public final ChatViewModel viewModel;
    public final ValvozaUser user;
    public final h0.w0_2 loadingState;

    public StartDirectChatAction(ChatViewModel viewModel, ValvozaUser user, h0.w0_2 loadingState) {
        this.viewModel = viewModel;
        this.user = user;
        this.loadingState = loadingState;
    }

    @Override
    public final Object d() {
        String id = this.user.getId();
        ChatViewModel chatViewModel = this.viewModel;
        chatViewModel.getClass();
        h7.j_2.e(id, "userId");
        // The id is read when the action runs, not when it is built, so the task gets the user's
        // id as it is at click time.
        q7.x_2.p(chatViewModel.getScope(), null, new StartDirectChatTask(chatViewModel, id, null), 3);
        this.loadingState.setValue(Boolean.FALSE);
        return u6.k_2.a;
    }
}
