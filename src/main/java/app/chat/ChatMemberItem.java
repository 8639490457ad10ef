/*
 * Renders one member row for a lazy list. The index picks a ValvozaUser from members, and the
 * row's role, flags and two remembered actions are passed to ChatComposablesKt.MemberRow. The
 * current user is found by comparing ids with viewModel.getCurrentUser(), and a missing chat role
 * counts as "member". RemoveMemberAction and ToggleMemberRoleAction are stored in the composer and
 * reused until their inputs change.
 */
package app.chat;

import java.util.List;

import su.valvoza.android.ValvozaUser;

public final class ChatMemberItem extends h7.k_2 implements g7.g_2 {
    public final boolean showOwnerActions;
    public final boolean canModerate;
    public final List members;
    public final ChatViewModel viewModel;

    public ChatMemberItem(List list, ChatViewModel chatViewModel, boolean showOwnerActions, boolean canModerate) {
        super(4);
        this.showOwnerActions = showOwnerActions;
        this.canModerate = canModerate;
        this.members = list;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object k(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        h0.o_2 composer = (h0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;

        // When bits 0xE of changed are clear, the scope bits are computed here: 4 if composer.f
        // reports the scope as changed, else 2. The index bits (0x70) get 32 or 16 in the same
        // way.
        if ((changed & 0xE) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x70) == 0) {
            dirty = dirty | (composer.d(index) ? 32 : 16);
        }

        if ((dirty & 0x2DB) == 0x0092 && composer.z()) {
            composer.M();
        } else {
            ValvozaUser member = (ValvozaUser) this.members.get(index);
            composer.R(500623620);
            String memberId = member.getId();
            ValvozaUser currentUser = this.viewModel.getCurrentUser();
            // A null current user gives a null id to compare, so no member is marked current in
            // that case.
            boolean isCurrent = h7.j_2.a(memberId, currentUser != null ? currentUser.getId() : null);
            String role = member.getChatRole();
            if (role == null) {
                role = "member";
            }

            // For example, with showOwnerActions set, a row whose role is neither "owner" nor
            // "member" is manageable only when canModerate is true. A plain "member" row is
            // manageable either way. Owners and the current user never are.
            boolean canManage = !isCurrent && this.showOwnerActions && !role.equals("owner")
                    && (this.canModerate || role.equals("member"));
            // Unlike canManage, allowToggle does not depend on showOwnerActions.
            boolean allowToggle = this.canModerate && !isCurrent && !role.equals("owner");

            composer.R(-1633490746);
            // The non-short-circuit | evaluates both composer checks on every pass.
            boolean removeChanged = composer.h(this.viewModel) | composer.f(member);
            Object removeAction = composer.H();
            h0.r0_2 empty = h0.k_2.a;
            // The action is rebuilt when an input changed or when the slot still holds the
            // h0.k_2.a marker, which means nothing has been stored yet.
            if (removeChanged || removeAction == empty) {
                removeAction = new RemoveMemberAction(this.viewModel, member);
                composer.d0(removeAction);
            }
            g7.a_2 onRemove = (g7.a_2) removeAction;
            composer.r(false);

            composer.R(-1746271574);
            // role is part of the check, so the toggle action is rebuilt whenever the defaulted
            // role changes.
            boolean toggleChanged = composer.h(this.viewModel) | composer.f(member) | composer.f(role);
            Object toggleAction = composer.H();
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new ToggleMemberRoleAction(this.viewModel, member, role);
                composer.d0(toggleAction);
            }
            g7.a_2 onToggleRole = (g7.a_2) toggleAction;
            composer.r(false);

            ChatComposablesKt.MemberRow(
                member,
                role,
                isCurrent,
                canManage,
                allowToggle,
                onRemove,
                onToggleRole,
                composer,
                0
            );

            composer.r(false);
        }
        return u6.k_2.a;
    }
}
