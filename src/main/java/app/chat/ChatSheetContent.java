/*
 * Builds the content about one chat from the chat, its view model and a set of h0.w0_2 holders
 * passed in by the caller. g lays out one column. First comes a row with the avatar (plus an
 * overlay over avatarPicker for admins), the title and member line, and an edit button for admins.
 * Then come the description, content tied to the editing value, a divider, the member list from
 * UserListBuilder, another divider, a mute button with its own tied content, and finally the
 * clear, leave and delete-for-all action rows. isAdmin and canDeleteForAll decide which parts
 * appear, and each click handler is a SettingsStateUpdater built over one of the shared holders.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;

import su.valvoza.android.ValvozaChat;

// Bottom sheet body: chat header, description, member list and chat actions.
public final class ChatSheetContent implements g7.f_2 {
    /**
     * Used only in the admin branch, where ImagePickerAction(avatarPicker, 0) is built from it.
     */
    public final d.m_2 avatarPicker;
    /**
     * pinnedState and archivedState are only passed into the chat.ChatSheetContent tied to the
     * editing value; nothing else here reads them.
     */
    public final h0.w0_2 pinnedState;
    public final h0.w0_2 archivedState;
    /**
     * Shared by the mute button, whose SettingsStateUpdater(muted, 5) is built over it, and by the
     * androidx.compose.animation.a_2.c call that reads its Boolean value.
     */
    public final h0.w0_2 mutedState;
    /**
     * One holder backs all three action rows at the end: clear history wraps it in a
     * SettingsStateUpdater with 6, leave with 7 and delete for all with 3.
     */
    public final h0.w0_2 clearCallback;
    /**
     * Gates the avatar overlay, the edit button, the clear history row and the mute button in
     * channels. It is also one of the values checked before the member list builder is rebuilt.
     */
    public final boolean isAdmin;
    /**
     * Gates the delete-for-all row and is passed to UserListBuilder.
     */
    public final boolean canDeleteForAll;
    /**
     * Must be non-null, because memberList.size() is read from it without a check.
     */
    public final ChatViewModel viewModel;
    /**
     * May be null; every read of it in g is guarded and falls back to a default.
     */
    public final ValvozaChat chat;
    public final ValvozaColors colors;
    /**
     * Its Boolean value is read as editing in g.
     */
    public final h0.w0_2 descriptionExpanded;

    /**
     * descriptionExpanded comes before pinnedState, archivedState and mutedState, and
     * onMuteToggle1 comes before clearCallback1. Swapping two h0.w0_2 arguments still compiles but
     * wires the wrong holder.
     */
    public ChatSheetContent(ValvozaChat chat1, ValvozaColors colors1, ChatViewModel viewModel1, boolean isAdmin1,
                            boolean canDeleteForAll1, d.m_2 avatarPicker1, h0.w0_2 descriptionExpanded1,
                            h0.w0_2 pinnedState1, h0.w0_2 archivedState1,
                            h0.w0_2 mutedState1, h0.w0_2 onMuteToggle1, h0.w0_2 clearCallback1) {
        chat = chat1;
        colors = colors1;
        viewModel = viewModel1;
        isAdmin = isAdmin1;
        canDeleteForAll = canDeleteForAll1;
        this.avatarPicker = avatarPicker1;
        descriptionExpanded = descriptionExpanded1;
        pinnedState = pinnedState1;
        this.archivedState = archivedState1;
        mutedState = mutedState1;
        this.onMuteToggle = onMuteToggle1;
        clearCallback = clearCallback1;
    }

    /**
     * Only passed to ChatContentLambda, together with viewModel and mutedState.
     */
    public final h0.w0_2 onMuteToggle;

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        h0.o_2 composer = (h0.o_2) obj2;
        // obj is not read; obj2 is the composer and obj3 holds the Integer flags.
        int intValue = (Integer) obj3;
        // Skip when nothing changed and the composer allows skipping.
        if ((intValue & 17) != 16 || !composer.z()) {
            // All children live in one column built on fillWidth, with 18 passed to layout.a_2.h
            // and the result wrapped by a.a_2.z; children are spaced with q.f_2(10).
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            t0.o_2 paddedModifier = a.a_2.z(androidx.compose.foundation.layout.a_2.h(fillWidth, 18, 0.0F, 2));
            q.d_2 defaultArrangement = q.i_2.a;
            q.f_2 spacing = new q.f_2(10);
            composer.R(-483455358);
            t0.e_2 horizontalAlignment = t0.b_2.p;
            m1.f0_2 columnPolicy = q.s_2.a(spacing, horizontalAlignment, composer);
            composer.R(-1323940314);
            // Each container below repeats the same steps. It reads composer.P and takes
            // composer.n(). It then creates a node from nodeFactory when composer.O is true, or
            // calls composer.g0() otherwise. Next it applies the measure policy and the locals.
            // Last, it applies setHash only when composer.O is true or the h7.j_2.a check on
            // composer.H() fails.
            int columnHash = composer.P;
            h0.h1_2 columnLocals = composer.n();
            o1.j_2.c.getClass();
            o1.n_2 nodeFactory = o1.i_2.b;
            p0.a_2 columnContent = m1.s0_2.h(paddedModifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            o1.h_2 setMeasurePolicy = o1.i_2.e;
            h0.q_2.L(setMeasurePolicy, composer, columnPolicy);
            o1.h_2 setLocals = o1.i_2.d;
            h0.q_2.L(setLocals, composer, columnLocals);
            o1.h_2 setHash = o1.i_2.f;
            if (composer.O || !h7.j_2.a(composer.H(), columnHash)) {
                a5.a_2.r(columnHash, composer, columnHash, setHash);
            }
            a5.a_2.t(composer, columnContent, composer, 0, 2058660585);
            t0.f_2 verticalAlignment = t0.b_2.n;
            composer.R(693286680);
            m1.f0_2 rowPolicy = q.q0_2.a(q.i_2.a, verticalAlignment, composer);
            composer.R(-1323940314);
            int rowHash = composer.P;
            h0.h1_2 rowLocals = composer.n();
            t0.l_2 modifier = t0.l_2.a;
            p0.a_2 rowContent = m1.s0_2.h(modifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            h0.q_2.L(setMeasurePolicy, composer, rowPolicy);
            h0.q_2.L(setLocals, composer, rowLocals);
            if (composer.O || !h7.j_2.a(composer.H(), rowHash)) {
                a5.a_2.r(rowHash, composer, rowHash, setHash);
            }
            a5.a_2.t(composer, rowContent, composer, 0, 2058660585);
            // The avatar box holds the Avatar and, for admins only, the overlay emitted after it.
            t0.g_2 avatarAlignment = t0.b_2.l;
            composer.R(733328855);
            m1.f0_2 avatarBoxPolicy = q.o_2.c(avatarAlignment, false, composer);
            composer.R(-1323940314);
            int avatarBoxHash = composer.P;
            h0.h1_2 avatarBoxLocals = composer.n();
            p0.a_2 avatarBoxContent = m1.s0_2.h(modifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            h0.q_2.L(setMeasurePolicy, composer, avatarBoxPolicy);
            h0.q_2.L(setLocals, composer, avatarBoxLocals);
            if (composer.O || !h7.j_2.a(composer.H(), avatarBoxHash)) {
                a5.a_2.r(avatarBoxHash, composer, avatarBoxHash, setHash);
            }
            a5.a_2.t(composer, avatarBoxContent, composer, 0, 2058660585);
            ValvozaChat valvozaChat1 = chat;
            // A null chat or a null title gives "?" here, while the title text further down falls
            // back to "Чат" instead. photo stays null for a null chat.
            String avatarTitle =
                    valvozaChat1 != null ? valvozaChat1.getTitle() : null;
            if (avatarTitle == null) {
                avatarTitle = "?";
            }
            String photo =
                    valvozaChat1 != null ? valvozaChat1.getPhoto() : null;

            // The avatar is emitted for admins and others alike, with the fixed values 56, 384 and
            // 8.
            ChatComposablesKt.Avatar(avatarTitle, photo, 56, null, composer, 384, 8);
            ValvozaColors valvozaColors1 = colors;
            boolean admin = isAdmin;
            h0.r0_2 emptySlot = h0.k_2.a;
            // Both branches open with a composer.R call, so one R call comes before the shared
            // composer.r(false) after the if either way. The same shape recurs for each optional
            // part below.
            if (admin) {
                composer.R(-1718353202);
                t0.o_2 avatarOverlay = androidx.compose.foundation.a_2.a(
                        h8.d_2.l(androidx.compose.foundation.layout.c_2.h(modifier, 22), u.e_2.a),
                        valvozaColors1.scrim());
                composer.R(5004770);
                d.m_2 picker = avatarPicker;
                boolean pickerChanged = composer.h(picker);
                Object cachedPick = composer.H();
                // A new ImagePickerAction is built and stored with composer.d0 when
                // composer.h(picker) returns true or the stored value is emptySlot; otherwise the
                // stored action is reused.
                if (pickerChanged || cachedPick == emptySlot) {
                    cachedPick = new ImagePickerAction(picker, 0);
                    composer.d0(cachedPick);
                }
                g7.a_2 onAvatarClick = (g7.a_2) cachedPick;
                composer.r(false);
                // The overlay modifier combines 22, u.e_2.a and colors.scrim(), and a_2.e adds
                // onAvatarClick to it along with false and 7.
                t0.o_2 clickableOverlay = androidx.compose.foundation.a_2.e(avatarOverlay, false, onAvatarClick, 7);
                t0.g_2 overlayAlignment = t0.b_2.i;
                composer.R(733328855);
                m1.f0_2 overlayPolicy = q.o_2.c(overlayAlignment, false, composer);
                composer.R(-1323940314);
                int overlayHash = composer.P;
                h0.h1_2 overlayLocals = composer.n();
                p0.a_2 overlayContent = m1.s0_2.h(clickableOverlay);
                composer.U();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.g0();
                }
                h0.q_2.L(setMeasurePolicy, composer, overlayPolicy);
                h0.q_2.L(setLocals, composer, overlayLocals);
                if (composer.O || !h7.j_2.a(composer.H(), overlayHash)) {
                    a5.a_2.r(overlayHash, composer, overlayHash, setHash);
                }
                overlayContent.g(new h0.x1_2(composer), composer, 0);
                composer.R(2058660585);
                d1.f_2 editIcon = l4.a_2.o();
                long iconTint = valvozaColors1.iconTint;
                f0.i1_2.b(editIcon, "Сменить аватар",
                        androidx.compose.foundation.layout.c_2.h(modifier, 12), iconTint, composer, 432, 0);
                a5.a_2.u(composer, false, true, false, false);
            } else {
                composer.R(-1838916790);
            }
            composer.r(false);
            a5.a_2.u(composer, false, true, false, false);
            q2.e_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, 14));
            // The text column takes q.r0_2.a() as its modifier and q.i_2.c as its arrangement,
            // unlike the outer column, which uses spacing 10.
            t0.o_2 weightModifier = q.r0_2.a();
            composer.R(-483455358);
            m1.f0_2 textColumnPolicy = q.s_2.a(q.i_2.c, horizontalAlignment, composer);
            composer.R(-1323940314);
            int textColumnHash = composer.P;
            h0.h1_2 textColumnLocals = composer.n();
            p0.a_2 textColumnContent = m1.s0_2.h(weightModifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            h0.q_2.L(setMeasurePolicy, composer, textColumnPolicy);
            h0.q_2.L(setLocals, composer, textColumnLocals);
            if (composer.O || !h7.j_2.a(composer.H(), textColumnHash)) {
                a5.a_2.r(textColumnHash, composer, textColumnHash, setHash);
            }
            a5.a_2.t(composer, textColumnContent, composer, 0, 2058660585);
            // Falls back to "Чат" when there is no chat or no title.
            String chatTitle =
                    valvozaChat1 != null ? valvozaChat1.getTitle() : null;
            if (chatTitle == null) {
                chatTitle = "Чат";
            }
            w1.u_2 titleStyle =
                    ((f0.r5) composer.k(f0.s5_2.a)).g;
            f0.q5_2.b(chatTitle, null, valvozaColors1.textPrimary,
                    0L, null, null, 0L, null, 0L,
                    2, false, 1, 0, titleStyle,
                    composer, 0, 3120, 55290);
            ChatViewModel viewModel = this.viewModel;
            // The size of viewModel.memberList is read at this composition; an empty list gives 0.
            int memberCount = viewModel.memberList.size();
            String chatType =
                    valvozaChat1 != null ? valvozaChat1.getType() : null;
            // For example, 5 members and a type for which the h7.j_2.a check with "channel" holds
            // give "5 участников · канал". With "group" the line ends in " · группа". A type
            // matching neither check leaves just "5 участников".
            String membersLine = memberCount + " участников" + (h7.j_2.a(
                    chatType, "channel") ? " · канал"
                    : h7.j_2.a(chatType, "group") ? " · группа" : "");
            long membersLineSize = l5.b_2.v(13);
            f0.q5_2.b(membersLine, null,
                    valvozaColors1.textSecondary, membersLineSize, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 3072, 0, 131058);
            a5.a_2.u(composer, false, true, false, false);
            // editing is the descriptionExpanded holder. A true value skips the plain description
            // and feeds the a_2.c block below, and the edit button's SettingsStateUpdater(editing,
            // 4) is built over it.
            h0.w0_2 editing = descriptionExpanded;
            ValvozaColors valvozaColors2 = valvozaColors1;
            if (admin) {
                // m.k_2.b receives both keys and returns the stored value. A new
                // SettingsStateUpdater is built only when that value is emptySlot, so once stored
                // it is not replaced here.
                Object cachedEdit = m.k_2.b(composer, 352613096, 5004770);
                if (cachedEdit == emptySlot) {
                    cachedEdit = new SettingsStateUpdater(editing, 4);
                    composer.d0(cachedEdit);
                }
                g7.a_2 onEditClick = (g7.a_2) cachedEdit;
                composer.r(false);
                f0.n0_2.f(
                        onEditClick,
                        null, false, null, null,
                        p0.f_2.b(composer, -1806282614,
                                new ChatActionsContent(valvozaColors2, 2)),
                        composer, 196614, 30);
            } else {
                composer.R(230661328);
            }
            composer.r(false);
            a5.a_2.u(composer, false, true, false, false);
            String description = valvozaChat1 != null ? valvozaChat1.getDescription() : null;
            // The description text is emitted only when it is non-null, p7.h_2.w0 returns false
            // for it and editing holds false; every other case takes the branch with only an R
            // call.
            if (description == null || p7.h_2.w0(description) || (Boolean) editing.getValue()) {
                composer.R(-1278073484);
            } else {
                composer.R(-1155811964);
                String descriptionText =
                        valvozaChat1 != null ? valvozaChat1.getDescription() : null;
                if (descriptionText == null) {
                    descriptionText = "";
                }
                long descriptionSize = l5.b_2.v(14);
                f0.q5_2.b(descriptionText, null,
                        valvozaColors2.textSecondary, descriptionSize, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.r(false);
            // The current editing value is the first argument, and the content is a
            // chat.ChatSheetContent built from pinnedState, archivedState, viewModel, editing and
            // 1.
            androidx.compose.animation.a_2.c(
                    (Boolean) editing.getValue(), null, null, null, null,
                    p0.f_2.b(composer, 1295175942,
                            new chat.ChatSheetContent(pinnedState,
                                    archivedState,
                                    viewModel, editing,
                                    1)),
                    composer, 1572870);
            f0.n0_2.e(null, 0.0F, valvozaColors2.divider,
                    composer, 0, 3);
            // The member list gets its modifier from c_2.c with fillWidth and 240.
            t0.o_2 listModifier = androidx.compose.foundation.layout.c_2.c(fillWidth, 240);
            composer.R(-1746271574);
            // The single | makes both composer.h(viewModel) and composer.g(admin) run on every
            // pass, just as composer.g(deleteForAll) runs on its own line. A new UserListBuilder
            // is stored when any of them returns true or the stored value is emptySlot.
            boolean stateChanged = composer.h(viewModel) | composer.g(admin);
            boolean deleteForAll = canDeleteForAll;
            boolean deleteForAllChanged = composer.g(deleteForAll);
            Object cachedList = composer.H();
            if (stateChanged || deleteForAllChanged || cachedList == emptySlot) {
                UserListBuilder userListBuilder = new UserListBuilder(viewModel, admin, deleteForAll);
                composer.d0(cachedList = userListBuilder);
            }
            g7.c_2 listContent = (g7.c_2) cachedList;
            composer.r(false);
            r.i_2.a(6, 254,
                    listContent, composer, null,
                    null, null, null, null, listModifier, false);
            f0.n0_2.e(null, 0.0F, valvozaColors2.divider, composer, 0, 3);
            // A null chat passes null as the type to this check.
            boolean isChannel = h7.j_2.a(
                    valvozaChat1 != null ? valvozaChat1.getType() : null,
                    "channel");
            h0.w0_2 muted = mutedState;
            // Only admins see the mute toggle in channels.
            if (!isChannel || admin) {
                // For groups and other non-channel types the button is emitted for everyone; in a
                // channel a non-admin gets the else branch with only the R call.
                Object cachedMute = m.k_2.b(composer, -1153597076, 5004770);
                if (cachedMute == emptySlot) {
                    cachedMute = new SettingsStateUpdater(muted, 5);
                    composer.d0(cachedMute);
                }
                g7.a_2 onMuteClick = (g7.a_2) cachedMute;
                composer.r(false);
                f0.n0_2.l(onMuteClick, null, false, null, null, null, null,
                        p0.f_2.b(composer, 1021607613,
                                new ChatDialogButtonsLambda(1, valvozaColors2)),
                        composer, 805306374, 510);
            } else {
                composer.R(-1278073484);
            }
            composer.r(false);
            // This block comes after the mute button whether or not the button was emitted, so a
            // true muted value still reaches it for non-admins in channels.
            androidx.compose.animation.a_2.c(
                    (Boolean) muted.getValue(), null, null, null, null,
                    p0.f_2.b(composer, -1407568323,
                            new ChatContentLambda(viewModel,
                                    onMuteToggle,
                                    muted)),
                    composer, 1572870);
            h0.w0_2 dialogState = clearCallback;
            // The clear history row is emitted only for admins, the leave row for everyone, and
            // the delete-for-all row only when canDeleteForAll is true.
            if (admin) {
                composer.R(-1152669835);
                d1.f_2 deleteSweepIcon =
                        j7.a_2.d;
                // Builds the DeleteSweep icon once and caches it.
                if (deleteSweepIcon == null) {
                    // Builds a 24 by 24 vector named "Outlined.DeleteSweep" and stores it in the
                    // static j7.a_2.d. Because the null check above reads that field, an edit to
                    // this path only takes effect while the field is still null.
                    d1.e_2 iconBuilder = new d1.e_2("Outlined.DeleteSweep", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = d1.i0_2.a;
                    z0.k0_2 iconFill = new z0.k0_2(z0.s_2.b);
                    d1.g_2 path = new d1.g_2(0);
                    path.k(15.0F, 16.0F);
                    path.h(4.0F);
                    path.q(2.0F);
                    path.h(-4.0F);
                    path.d();
                    path.k(15.0F, 8.0F);
                    path.h(7.0F);
                    path.q(2.0F);
                    path.h(-7.0F);
                    path.d();
                    path.k(15.0F, 12.0F);
                    path.h(6.0F);
                    path.q(2.0F);
                    path.h(-6.0F);
                    path.d();
                    path.k(3.0F, 18.0F);
                    path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.h(6.0F);
                    path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.i(13.0F, 8.0F);
                    path.i(3.0F, 8.0F);
                    path.q(10.0F);
                    path.d();
                    path.k(5.0F, 10.0F);
                    path.h(6.0F);
                    path.q(8.0F);
                    path.i(5.0F, 18.0F);
                    path.q(-8.0F);
                    path.d();
                    path.k(10.0F, 4.0F);
                    path.i(6.0F, 4.0F);
                    path.i(5.0F, 5.0F);
                    path.i(2.0F, 5.0F);
                    path.q(2.0F);
                    path.h(12.0F);
                    path.i(14.0F, 5.0F);
                    path.h(-3.0F);
                    path.d();
                    d1.e_2.a(
                            iconBuilder, path.e,
                            iconFill);
                    deleteSweepIcon = iconBuilder.b();
                    j7.a_2.d = deleteSweepIcon;
                }
                long clearColor = valvozaColors2.danger;
                composer.R(5004770);
                Object cachedClear = composer.H();
                // This handler, like the leave and delete ones, is rebuilt only when the stored
                // value is emptySlot. A different clearCallback holder passed in later is
                // therefore not picked up by a handler that is already stored.
                if (cachedClear == emptySlot) {
                    cachedClear = new SettingsStateUpdater(dialogState, 6);
                    composer.d0(cachedClear);
                }
                g7.a_2 onClearClick = (g7.a_2) cachedClear;
                composer.r(false);
                // The same fillWidth modifier and flags 27654 are used for all three action rows.
                ChatComposablesKt.ActionRow("Очистить историю",
                        deleteSweepIcon, clearColor, onClearClick,
                        fillWidth, composer, 27654);
            } else {
                composer.R(-1278073484);
            }
            composer.r(false);
            d1.f_2 leaveIcon =
                    q2.e_2.r();
            long leaveColor = valvozaColors2.danger;
            composer.R(5004770);
            Object cachedLeave = composer.H();
            if (cachedLeave == emptySlot) {
                cachedLeave = new SettingsStateUpdater(dialogState, 7);
                composer.d0(cachedLeave);
            }
            g7.a_2 onLeaveClick = (g7.a_2) cachedLeave;
            composer.r(false);
            ChatComposablesKt.ActionRow("Покинуть чат", leaveIcon,
                    leaveColor, onLeaveClick,
                    fillWidth, composer, 27654);
            if (deleteForAll) {
                composer.R(-1152063816);
                d1.f_2 deleteIcon =
                        a.a_2.t();
                long deleteColor = valvozaColors2.danger;
                composer.R(5004770);
                Object cachedDelete = composer.H();
                if (cachedDelete == emptySlot) {
                    cachedDelete = new SettingsStateUpdater(dialogState, 3);
                    composer.d0(cachedDelete);
                }
                g7.a_2 onDeleteClick = (g7.a_2) cachedDelete;
                composer.r(false);
                ChatComposablesKt.ActionRow("Удалить чат у всех", deleteIcon, deleteColor, onDeleteClick,
                        fillWidth, composer, 27654);
            } else {
                composer.R(-1278073484);
            }
            composer.r(false);
            q2.e_2.a(composer,
                    androidx.compose.foundation.layout.c_2.c(
                            modifier, 16));
            // These four composer.r calls (false, true, false, false) come after every child of
            // the outer column; new children belong above them.
            composer.r(false);
            composer.r(true);
            composer.r(false);
            composer.r(false);
            return u6.k_2.a;
        }

        // This runs when (obj3 & 17) equals 16 and composer.z() returns true. For example, 16 with
        // z() true ends here, while 17 or 0 always builds the full body.
        composer.M();
        return u6.k_2.a;
    }
}
