/*
 * Flips the captured user's chat role and launches SetMemberRoleJob on the view model's scope to
 * apply it.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import su.valvoza.android.ValvozaUser;

public final class ToggleMemberRoleAction implements g7.a_2 {
    public final ChatViewModel $viewModel;
    public final ValvozaUser $user;
    public final String $currentRole;

    public ToggleMemberRoleAction(ChatViewModel $viewModel, ValvozaUser $user, String $currentRole) {
        this.$viewModel = $viewModel;
        this.$user = $user;
        this.$currentRole = $currentRole;
    }

    @Override // g7.a_2
    public final Object d() {
        String userId = this.$user.getId();
        // Only "admin" maps to "member"; any other current role, including null or "member", maps
        // to "admin".
        String role = Intrinsics.areEqual(this.$currentRole, "admin") ? "member" : "admin";
        ChatViewModel viewModel = this.$viewModel;
        // The job is launched and invoke returns Unit without waiting for it.
        q7.x_2.p(viewModel.getScope(), null, new SetMemberRoleJob(viewModel, userId, role, null), 3);
        return Unit.INSTANCE;
    }
}
