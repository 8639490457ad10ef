/*
 * Draws one lazy-list row per participant. It reads the ValvozaUser at the given index, remembers
 * a UserClickAction bound to the view model, that user and listState, and hands it to
 * ChatScreens.UserRow.
 */
package app.chat;

import java.util.List;

import su.valvoza.android.ValvozaUser;

public final class ParticipantItemLambda
extends h7.k_2
implements g7.g_2 {
    public final List users;
    public final ChatViewModel viewModel;
    public final h0.w0_2 listState;

    public ParticipantItemLambda(List list, ChatViewModel viewModel, h0.w0_2 listState) {
        super(4);
        this.users = list;
        this.viewModel = viewModel;
        this.listState = listState;
    }

    @Override
    public final Object k(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2)scopeArg;
        int index = ((Number)indexArg).intValue();
        h0.o_2 composer = (h0.o_2)composerArg;
        int changed = ((Number)changedArg).intValue();
        int dirty;
        // Bits 1 to 3 are filled from composer.f(itemScope) only when the caller left them clear,
        // giving 4 for true and 2 for false.
        if ((changed & 0xE) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index bits (32 or 16) are added only for this test and are not kept in dirty. 0x2DB
        // compared with 146 requires bits 1, 4 and 7, so changed 128 with f and d both false gives
        // 130 and then 146, and the row skips if composer.z() is true.
        if ((((changed & 0x70) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x2DB) == 146 && composer.z()) {
            composer.M();
            return u6.k_2.a;
        }
        // The index must lie within users, otherwise get throws.
        ValvozaUser user = (ValvozaUser)this.users.get(index);
        composer.R(180946637);
        composer.R(-1746271574);
        ChatViewModel viewModel = this.viewModel;
        // The click action is rebuilt whenever viewModel or user reports a change, so it never holds
        // a stale user.
        boolean changedKeys = composer.h(viewModel) | composer.f(user);
        Object remembered = composer.H();
        if (changedKeys || remembered == h0.k_2.a) {
            remembered = new UserClickAction(viewModel, user, this.listState);
            composer.d0(remembered);
        }
        g7.a_2 onClick = (g7.a_2)remembered;
        composer.r(false);
        ChatScreens.UserRow(user, null, null, onClick, composer, 0, 6);
        composer.r(false);
        return u6.k_2.a;
    }
}
