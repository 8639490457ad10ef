/*
 * Removes the captured user from the chat by launching RemoveMemberJob on the view model's scope.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import su.valvoza.android.ValvozaUser;

public final class RemoveMemberAction implements g7.a_2 {
    public final ChatViewModel $viewModel;
    public final ValvozaUser $user;

    public RemoveMemberAction(ChatViewModel $viewModel, ValvozaUser $user) {
        this.$viewModel = $viewModel;
        this.$user = $user;
    }

    @Override // g7.a_2
    public final Object d() {
        String userId = this.$user.getId();
        ChatViewModel viewModel = this.$viewModel;
        // Returns Unit as soon as the job is launched, without waiting for it to finish.
        q7.x_2.p(viewModel.getScope(), null, new RemoveMemberJob(viewModel, userId, null), 3);
        return Unit.INSTANCE;
    }
}
