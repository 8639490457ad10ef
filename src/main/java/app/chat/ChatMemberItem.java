package app.chat;

import java.util.List;

import su.valvoza.android.ValvozaUser;

public final class ChatMemberItem extends h7.k_2 implements g7.g_2 {
    public final boolean showOwnerActions;
    public final boolean canModerate;
    public final List members;
    public final ChatViewModel state;

    public ChatMemberItem(List list, ChatViewModel chatViewModel, boolean showOwnerActions, boolean canModerate) {
        super(4);
        this.showOwnerActions = showOwnerActions;
        this.canModerate = canModerate;
        this.members = list;
        this.state = chatViewModel;
    }

    @Override
    public final Object k(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 instruction2 = (androidx.compose.foundation.lazy.a_2) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        h0.o_2 composer = (h0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;

        // Flag bits the caller left at zero are filled in here. Bits 0xE get 4 or 2 from
        // composer.f(itemScope), and bits 0x70 get 32 or 16 from composer.d(index). For example,
        // changed=0x80 with both checks false gives dirty=0x80|2|16=0x92, which takes the
        // composer.M() path if composer.z() holds.
        if ((changed & 0xE) == 0) {
            dirty = (composer.f(instruction2) ? 4 : 2) | changed;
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
            String id6 = member.getId();
            ValvozaUser currentUser = this.state.getCurrentUser();
            boolean isCurrent = h7.j_2.a(id6, currentUser != null ? currentUser.getId() : null);
            String role2 = member.getChatRole();
            // A missing role counts as "member" in both flags below and in the toggle action.
            if (role2 == null) {
                role2 = "member";
            }

            // Never true for oneself or an owner, and it requires showOwnerActions. Without
            // canModerate only a "member" row qualifies, so an "admin" row then gives false.
            boolean canManage = !isCurrent && this.showOwnerActions && !role2.equals("owner")
                    && (this.canModerate || role2.equals("member"));
            // Unlike canManage, this does not depend on showOwnerActions.
            boolean allowToggle = this.canModerate && !isCurrent && !role2.equals("owner");

            composer.R(-1633490746);
            // Uses | rather than || so every composer check runs on each pass.
            boolean z4 = composer.h(this.state) | composer.f(member);
            Object openAction = composer.H();
            h0.r0_2 empty = h0.k_2.a;
            if (z4 || openAction == empty) {
                openAction = new RemoveMemberAction(this.state, member);
                composer.d0(openAction);
            }
            g7.a_2 onOpen = (g7.a_2) openAction;
            composer.r(false);

            composer.R(-1746271574);
            // role2 is part of the check, so the toggle action is rebuilt whenever the defaulted
            // role changes.
            boolean z3 = composer.h(this.state) | composer.f(member) | composer.f(role2);
            Object toggleAction = composer.H();
            if (z3 || toggleAction == empty) {
                toggleAction = new ToggleMemberRoleAction(this.state, member, role2);
                composer.d0(toggleAction);
            }
            g7.a_2 onToggleRole = (g7.a_2) toggleAction;
            composer.r(false);

            ChatComposablesKt.MemberRow(
                member,
                role2,
                isCurrent,
                canManage,
                allowToggle,
                onOpen,
                onToggleRole,
                composer,
                0
            );

            // Closes the composer.R(500623620) group opened for this row.
            composer.r(false);
        }
        return u6.k_2.a;
    }
}
