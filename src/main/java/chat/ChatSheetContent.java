/*
 * Renders one of four Compose bodies from a single three-argument function object, chosen by kind
 * and fed by four untyped captured values that each branch casts to its own types. Kind 0 draws an
 * arrow-down button, kind 1 a name and description form with a save button, and kind 2 a user
 * sheet with avatar, name, last-seen text and optional info rows. Every other kind draws a
 * "Переслать в…" sheet with a search field and a chat list. Each branch follows the same composer
 * protocol: groups opened with R are closed with r or a5.a_2.u in matching order. Callbacks are
 * cached by reading H(), rebuilt when inputs changed or the slot holds emptyMarker, and stored
 * with d0.
 */
package chat;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.List;

import app.chat.*;
import su.valvoza.android.ValvozaUser;

public final class ChatSheetContent implements g7.f_2 {
    /**
     * Values 0, 1 and 2 select their own branches in g; any other value, including negatives,
     * reaches the default chat-picker branch.
     */
    public final int kind;
    /**
     * The four captured slots have no fixed type, and their meaning depends on kind. g casts them
     * per branch, so objects of the wrong type for the kind fail with ClassCastException only when
     * g runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor for any kind. The caller must order first to fourth as the chosen branch
     * casts them; kind 1, for example, expects nameState, descriptionState, viewModel,
     * editingState.
     */
    public ChatSheetContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind to 2 and reorders its arguments so colors land in first and user in second. This
     * matches the casts in the kind 2 branch, not the parameter order.
     */
    public ChatSheetContent(ValvozaUser user, g7.c_2 onOpenAvatar, ValvozaColors colors, w6.b_2 rows) {
        this.kind = 2;
        this.second = user;
        this.third = onOpenAvatar;
        this.first = colors;
        this.fourth = rows;
    }

    @Override // g7.f_2
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        t0.l_2 emptyModifier = t0.l_2.a;
        u6.k_2 unit = u6.k_2.a;
        // Sentinel compared with composer.H() to tell an empty cache slot from a stored callback.
        h0.r0_2 emptyMarker = h0.k_2.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // kind selects which captured composable body is rendered
        switch (kind) {
            // Kind 0 draws a clickable box with the down-arrow icon. A click runs a
            // ListScrollAction built from coroutineScope, listState and messages.
            case 0:
                ValvozaColors colors = (ValvozaColors) first;
                v7.e_2 coroutineScope = (v7.e_2) second;
                r.y_2 listState = (r.y_2) third;
                List messages = (List) fourth;
                l.x_2 visibilityScope = (l.x_2) scope;
                h0.o_2 composer = (h0.o_2) composerArg;
                Integer num = (Integer) changedArg;
                // The modifier chain wraps in order: a_2.j padding, size 42, h8.l_2.G with 6 and
                // the shape, a clip to the same shape, then the scrollButton background. Clickable
                // is added last, around the whole sized box.
                t0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(t0.l_2.a, 0.0f, 0.0f, 0.0f, 8, 7);
                t0.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.h(paddedModifier, 42);
                u.d_2 shape = u.e_2.a;
                t0.o_2 clippedModifier = h8.d_2.l(h8.l_2.G(sizedModifier, 6, shape, false), shape);
                long background = colors.scrollButton;
                z0.o_2 defaultShape = z0.o_2.a;
                t0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier, background, defaultShape);
                composer.R(-1746271574);
                // The non-short-circuit | makes all three composer checks run on every
                // composition. The click action is rebuilt when any of them reports a change or
                // the slot is empty.
                boolean changed = composer.h(coroutineScope) | composer.f(listState) | composer.h(messages);
                Object remembered = composer.H();
                if (changed || remembered == emptyMarker) {
                    remembered = new ListScrollAction(coroutineScope, listState, messages, 2);
                    composer.d0(remembered);
                }
                g7.a_2 onClick = (g7.a_2) remembered;
                // Ends the group opened by R(-1746271574); without it the group stack would be
                // unbalanced for everything composed afterwards.
                composer.r(false);
                t0.o_2 clickableModifier = androidx.compose.foundation.a_2.e(backgroundModifier, false, onClick, 7);
                t0.g_2 alignment = t0.b_2.i;
                composer.R(733328855);
                // Box measure policy from alignment t0.b_2.i. The node setup that follows repeats
                // in every branch: U starts the node, composer.O chooses m(constructor) over g0,
                // then h0.q_2.L sets the measure policy and the local map.
                m1.f0_2 measurePolicy = q.o_2.c(alignment, false, composer);
                composer.R(-1323940314);
                int compositeKey = composer.P;
                h0.h1_2 localMap = composer.n();
                o1.j_2.c.getClass();
                o1.n_2 constructor = o1.i_2.b;
                p0.a_2 content = m1.s0_2.h(clickableModifier);
                composer.U();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.g0();
                }
                h0.q_2.L(o1.i_2.e, composer, measurePolicy);
                h0.q_2.L(o1.i_2.d, composer, localMap);
                o1.h_2 setCompositeKey = o1.i_2.f;
                // The composite key is written only while composer.O is set or when the cached
                // value no longer equals compositeKey, so an unchanged key is not rewritten on
                // recomposition.
                if (composer.O || !h7.j_2.a(composer.H(), Integer.valueOf(compositeKey))) {
                    a5.a_2.r(compositeKey, composer, compositeKey, setCompositeKey);
                }
                a5.a_2.s(0, content, new h0.x1_2(composer), composer, 2058660585);
                // Lazily builds and caches the arrow-down icon
                d1.f_2 arrowIcon = l5.b_2.b;
                // l5.b_2.b is a static cache: the path below is built only while it is null, and
                // later compositions reuse the same icon object.
                if (arrowIcon == null) {
                    d1.e_2 builder = new d1.e_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = d1.i0_2.a;
                    z0.k0_2 fill = new z0.k0_2(z0.s_2.b);
                    ArrayList pathNodes = new ArrayList<>(32);
                    // Nodes are read in order to form the outline, ending with d1.k_2.c; changing
                    // their order or coordinates changes the drawn shape.
                    pathNodes.add(new d1.o_2(7.41f, 8.59f));
                    pathNodes.add(new d1.n_2(12.0f, 13.17f));
                    pathNodes.add(new d1.v_2(4.59f, -4.58f));
                    pathNodes.add(new d1.n_2(18.0f, 10.0f));
                    pathNodes.add(new d1.v_2(-6.0f, 6.0f));
                    pathNodes.add(new d1.v_2(-6.0f, -6.0f));
                    pathNodes.add(new d1.v_2(1.41f, -1.41f));
                    pathNodes.add(d1.k_2.c);
                    d1.e_2.a(builder, pathNodes, fill);
                    arrowIcon = builder.b();
                    l5.b_2.b = arrowIcon;
                }
                // Draws the cached icon with content description "Вниз", tinted
                // colors.textSecondary.
                f0.i1_2.b(arrowIcon, "Вниз", null, colors.textSecondary, composer, 48, 4);
                // Closes the box node and the groups opened for it before the branch returns.
                a5.a_2.u(composer, false, true, false, false);
                return unit;
            case 1:
                // Kind 1 is an edit form. The field labelled "Название" is bound to nameState
                // and the one labelled "Описание" to descriptionState.
                h0.w0_2 nameState = (h0.w0_2) first;
                h0.w0_2 descriptionState = (h0.w0_2) second;
                ChatViewModel viewModel = (ChatViewModel) third;
                h0.w0_2 editingState = (h0.w0_2) fourth;
                l.x_2 visibilityScope2 = (l.x_2) scope;
                h0.o_2 composer2 = (h0.o_2) composerArg;
                Integer num2 = (Integer) changedArg;
                q.d_2 arrangement = q.i_2.a;
                // Children of the form column are separated by 8 and aligned by t0.b_2.p.
                q.f_2 spacing = new q.f_2(8);
                composer2.R(-483455358);
                m1.f0_2 columnPolicy = q.s_2.a(spacing, t0.b_2.p, composer2);
                composer2.R(-1323940314);
                int compositeKey2 = composer2.P;
                h0.h1_2 localMap2 = composer2.n();
                o1.j_2.c.getClass();
                o1.n_2 constructor2 = o1.i_2.b;
                p0.a_2 content2 = m1.s0_2.h(emptyModifier);
                composer2.U();
                if (composer2.O) {
                    composer2.m(constructor2);
                } else {
                    composer2.g0();
                }
                h0.q_2.L(o1.i_2.e, composer2, columnPolicy);
                h0.q_2.L(o1.i_2.d, composer2, localMap2);
                o1.h_2 setCompositeKey2 = o1.i_2.f;
                if (composer2.O || !h7.j_2.a(composer2.H(), Integer.valueOf(compositeKey2))) {
                    a5.a_2.r(compositeKey2, composer2, compositeKey2, setCompositeKey2);
                }
                a5.a_2.s(0, content2, new h0.x1_2(composer2), composer2, 2058660585);
                String nameValue = (String) nameState.getValue();
                composer2.R(5004770);
                boolean nameChanged = composer2.f(nameState);
                Object nameSetter = composer2.H();
                if (nameChanged || nameSetter == emptyMarker) {
                    // Each use site passes its own trailing int to StateUpdater: 6 here, 7 for the
                    // description and 17 in the picker.
                    nameSetter = new StateUpdater(nameState, 6);
                    composer2.d0(nameSetter);
                }
                g7.c_2 onNameChange = (g7.c_2) nameSetter;
                composer2.r(false);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                ChatWidgets.LabeledTextField(nameValue, onNameChange, "Название", fillWidth, null, false, 0, false, null, null, composer2, 3456, 1008);
                String descriptionValue = (String) descriptionState.getValue();
                composer2.R(5004770);
                boolean descriptionChanged = composer2.f(descriptionState);
                Object descriptionSetter = composer2.H();
                if (descriptionChanged || descriptionSetter == emptyMarker) {
                    descriptionSetter = new StateUpdater(descriptionState, 7);
                    composer2.d0(descriptionSetter);
                }
                g7.c_2 onDescriptionChange = (g7.c_2) descriptionSetter;
                composer2.r(false);
                // Same helper as the name field, except that the seventh argument is 3 instead of
                // 0 and the trailing flags differ.
                ChatWidgets.LabeledTextField(descriptionValue, onDescriptionChange, "Описание", fillWidth, null, false, 3, false, null, null, composer2, 1772928, 912);
                // Save is enabled from nameState alone, and the description field never
                // affects it. The value is recomputed on each composition, so editing the name
                // updates the button.
                boolean canSave = !p7.h_2.w0((String) nameState.getValue());
                composer2.R(-1224400529);
                // Only viewModel, nameState and descriptionState decide when DialogConfirmAction
                // is rebuilt; editingState is captured in it but not checked.
                boolean saveChanged = composer2.h(viewModel) | composer2.f(nameState) | composer2.f(descriptionState);
                Object saveAction = composer2.H();
                if (saveChanged || saveAction == emptyMarker) {
                    DialogConfirmAction confirmAction = new DialogConfirmAction(viewModel, nameState, descriptionState, editingState, 1);
                    composer2.d0(confirmAction);
                    saveAction = confirmAction;
                }
                g7.a_2 onSave = (g7.a_2) saveAction;
                composer2.r(false);
                // canSave is passed alongside onSave and fillWidth, so the button follows the name
                // state on each composition.
                ChatWidgets.PrimaryButton("Сохранить", onSave, fillWidth, canSave, composer2, 390, 0);
                // Closes the form column's node and groups.
                a5.a_2.u(composer2, false, true, false, false);
                return unit;
            case 2:
                ValvozaUser user = (ValvozaUser) second;
                g7.c_2 onOpenAvatar = (g7.c_2) third;
                ValvozaColors colors2 = (ValvozaColors) first;
                List infoRows = (List) fourth;
                q.t_2 sheetScope = (q.t_2) scope;
                h0.o_2 composer3 = (h0.o_2) composerArg;
                // Worked check for the skip test below. changed3 = 16 gives 16 & 17 = 16, so the
                // body is skipped only if composer3.z() also returns true. changed3 = 17 or 0
                // gives 17 or 0, so the body runs.
                int changed3 = ((Integer) changedArg).intValue();
                Integer zero = 0;
                h7.j_2.e(sheetScope, "$this$ModalBottomSheet");
                // Skip when nothing changed and the composer allows skipping
                if ((changed3 & 17) != 16 || !composer3.z()) {
                    FillElement fillWidth2 = androidx.compose.foundation.layout.c_2.a;
                    // Sheet content fills the width, goes through a_2.h with 18 and then a.a_2.z.
                    // Its children are spaced by 10 and aligned by t0.b_2.q.
                    t0.o_2 sheetModifier = a.a_2.z(androidx.compose.foundation.layout.a_2.h(fillWidth2, 18, 0.0f, 2));
                    t0.e_2 centerHorizontally = t0.b_2.q;
                    q.d_2 arrangement2 = q.i_2.a;
                    q.f_2 spacing2 = new q.f_2(10);
                    composer3.R(-483455358);
                    m1.f0_2 columnPolicy2 = q.s_2.a(spacing2, centerHorizontally, composer3);
                    composer3.R(-1323940314);
                    int compositeKey3 = composer3.P;
                    h0.h1_2 localMap3 = composer3.n();
                    o1.j_2.c.getClass();
                    o1.n_2 constructor3 = o1.i_2.b;
                    p0.a_2 content3 = m1.s0_2.h(sheetModifier);
                    composer3.U();
                    if (composer3.O) {
                        composer3.m(constructor3);
                    } else {
                        composer3.g0();
                    }
                    o1.h_2 setMeasurePolicy = o1.i_2.e;
                    h0.q_2.L(setMeasurePolicy, composer3, columnPolicy2);
                    o1.h_2 setLocalMap = o1.i_2.d;
                    h0.q_2.L(setLocalMap, composer3, localMap3);
                    o1.h_2 setCompositeKey3 = o1.i_2.f;
                    if (composer3.O || !h7.j_2.a(composer3.H(), Integer.valueOf(compositeKey3))) {
                        a5.a_2.r(compositeKey3, composer3, compositeKey3, setCompositeKey3);
                    }
                    a5.a_2.t(composer3, content3, composer3, zero, 2058660585);
                    String avatarUrl = user.getAvatarUrl();
                    t0.o_2 avatarModifier;
                    // The avatar box gets a click handler only when the user has an avatar URL;
                    // without one it keeps the plain modifier and has no click handler.
                    if (avatarUrl != null) {
                        // Each outcome opens its own group key (-939974055 or -939972584) and
                        // closes it, so having or lacking an avatar URL is composed as a different
                        // group.
                        composer3.R(-939974055);
                        t0.o_2 circleModifier = h8.d_2.l(emptyModifier, u.e_2.a);
                        composer3.R(-1633490746);
                        // The click callback, built from onOpenAvatar and user, is rebuilt when
                        // either check reports a change.
                        boolean avatarChanged = composer3.f(onOpenAvatar) | composer3.f(user);
                        Object avatarClick = composer3.H();
                        if (avatarChanged || avatarClick == emptyMarker) {
                            avatarClick = new p7.e_2(onOpenAvatar, 2, user);
                            composer3.d0(avatarClick);
                        }
                        g7.a_2 onAvatarClick = (g7.a_2) avatarClick;
                        composer3.r(false);
                        avatarModifier = androidx.compose.foundation.a_2.e(circleModifier, false, onAvatarClick, 7);
                        composer3.r(false);
                    } else {
                        composer3.R(-939972584);
                        composer3.r(false);
                        avatarModifier = emptyModifier;
                    }
                    composer3.R(733328855);
                    m1.f0_2 boxPolicy = q.o_2.c(t0.b_2.e, false, composer3);
                    composer3.R(-1323940314);
                    int boxKey = composer3.P;
                    h0.h1_2 boxLocalMap = composer3.n();
                    p0.a_2 boxContent = m1.s0_2.h(avatarModifier);
                    composer3.U();
                    if (composer3.O) {
                        composer3.m(constructor3);
                    } else {
                        composer3.g0();
                    }
                    h0.q_2.L(setMeasurePolicy, composer3, boxPolicy);
                    h0.q_2.L(setLocalMap, composer3, boxLocalMap);
                    if (composer3.O || !h7.j_2.a(composer3.H(), Integer.valueOf(boxKey))) {
                        a5.a_2.r(boxKey, composer3, boxKey, setCompositeKey3);
                    }
                    a5.a_2.t(composer3, boxContent, composer3, zero, 2058660585);
                    // Avatar drawn at 96 from the display name and avatar URL; it is reached even
                    // when the URL is null.
                    ChatWidgets.UserAvatar(user.getDisplayName(), user.getAvatarUrl(), 96, null, composer3, 384, 8);
                    a5.a_2.u(composer3, false, true, false, false);
                    String displayName = user.getDisplayName();
                    long nameSize = l5.b_2.v(21);
                    b2.l_2 boldWeight = b2.l_2.j;
                    // Display name in textPrimary at size 21 with weight b2.l_2.j.
                    f0.q5_2.b(displayName, null, colors2.textPrimary, nameSize, null, boldWeight, 0L, new h2.g_2(3), 0L, 0, false, 0, 0, null, composer3, 199680, 0, 130514);
                    String lastSeenAt = user.getLastSeenAt();
                    String lastSeen;
                    // lastSeen ends up null when there is no timestamp, when
                    // ChatUtils.formatLastSeen returns null, or when p7.h_2.w0 holds for the
                    // formatted text. In any of these cases no last-seen line is drawn.
                    if (lastSeenAt == null || (lastSeen = ChatUtils.formatLastSeen(lastSeenAt)) == null || p7.h_2.w0(lastSeen)) {
                        lastSeen = null;
                    }
                    if (lastSeen == null) {
                        // Keys 925938037 and 925938038 keep the hidden and shown last-seen cases
                        // in separate groups.
                        composer3.R(925938037);
                        composer3.r(false);
                    } else {
                        composer3.R(925938038);
                        long lastSeenSize = l5.b_2.v(13);
                        f0.q5_2.b(lastSeen, null, colors2.textSecondary, lastSeenSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                        composer3.r(false);
                    }
                    // The info card appears only for a non-empty list. It is a spacer sized by
                    // c_2.c with 2, then a column clipped to u.e_2.b(16), filled with
                    // cardBackground and arranged by q.i_2.c.
                    if (!infoRows.isEmpty()) {
                        composer3.R(926076949);
                        q2.e_2.a(composer3, androidx.compose.foundation.layout.c_2.c(emptyModifier, 2));
                        t0.o_2 actionsModifier = androidx.compose.foundation.a_2.b(h8.d_2.l(fillWidth2, u.e_2.b(16)), colors2.cardBackground, z0.o_2.a);
                        composer3.R(-483455358);
                        m1.f0_2 actionsPolicy = q.s_2.a(q.i_2.c, t0.b_2.p, composer3);
                        composer3.R(-1323940314);
                        int actionsKey = composer3.P;
                        h0.h1_2 actionsLocalMap = composer3.n();
                        p0.a_2 actionsContent = m1.s0_2.h(actionsModifier);
                        composer3.U();
                        if (composer3.O) {
                            composer3.m(constructor3);
                        } else {
                            composer3.g0();
                        }
                        h0.q_2.L(setMeasurePolicy, composer3, actionsPolicy);
                        h0.q_2.L(setLocalMap, composer3, actionsLocalMap);
                        if (composer3.O || !h7.j_2.a(composer3.H(), Integer.valueOf(actionsKey))) {
                            a5.a_2.r(actionsKey, composer3, actionsKey, setCompositeKey3);
                        }
                        a5.a_2.t(composer3, actionsContent, composer3, zero, 2058660585);
                        composer3.R(-413599554);
                        // index is a manual counter. It can be negative only after wrapping past
                        // Integer.MAX_VALUE; then l4.a_2.B() is called and the loop ends by
                        // throwing.
                        int index = 0;
                        for (Object item : infoRows) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                l4.a_2.B();
                                throw null;
                            }
                            // Each row must be a u6.i_2; its e, f and g fields are passed to
                            // ActionItem as an icon and two strings.
                            u6.i_2 row = (u6.i_2) item;
                            ChatWidgets.ActionItem((d1.f_2) row.e, (String) row.f, (String) row.g, composer3, 0);
                            // Divider between rows, none after the last one
                            if (index < l4.a_2.n(infoRows)) {
                                // Both outcomes open a group, under different keys, and share the
                                // single close after the if, so each row leaves the group stack
                                // balanced.
                                composer3.R(2075215760);
                                // The divider is offset by 52 through a_2.j and drawn with 0.5 in
                                // colors2.divider.
                                f0.n0_2.e(androidx.compose.foundation.layout.a_2.j(emptyModifier, 52, 0.0f, 0.0f, 0.0f, 14), 0.5f, colors2.divider, composer3, 54, 0);
                            } else {
                                composer3.R(-225864260);
                            }
                            composer3.r(false);
                            index = nextIndex;
                        }
                        // Closes the card column's node and groups, opened at R(-483455358) above.
                        a5.a_2.u(composer3, false, false, true, false);
                        composer3.r(false);
                    } else {
                        // The empty case still opens a group so that the shared close below stays
                        // balanced.
                        composer3.R(793367282);
                    }
                    composer3.r(false);
                    // Bottom spacer sized 20; the closes after it end the sheet column's groups
                    // and node.
                    q2.e_2.a(composer3, androidx.compose.foundation.layout.c_2.c(emptyModifier, 20));
                    composer3.r(false);
                    composer3.r(true);
                    composer3.r(false);
                    composer3.r(false);
                } else {
                    // Called instead of the body when the skip test passes.
                    composer3.M();
                }
                return unit;
            default:
                ValvozaColors colors3 = (ValvozaColors) first;
                g7.c_2 onPick = (g7.c_2) second;
                h0.w0_2 searchQueryState = (h0.w0_2) third;
                // chatResults is the state object handed to the list's ActionHandler.
                h0.k2 chatResults = (h0.k2) fourth;
                q.t_2 sheetScope2 = (q.t_2) scope;
                h0.o_2 composer4 = (h0.o_2) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                h7.j_2.e(sheetScope2, "$this$ModalBottomSheet");
                // Same skip test as kind 2: the body is skipped only when changed4 & 17 equals 16
                // and composer4.z() is true.
                if ((changed4 & 17) != 16 || !composer4.z()) {
                    FillElement fillWidth3 = androidx.compose.foundation.layout.c_2.a;
                    t0.o_2 sheetModifier2 = a.a_2.z(androidx.compose.foundation.layout.a_2.h(fillWidth3, 18, 0.0f, 2));
                    q.d_2 arrangement3 = q.i_2.a;
                    // The picker column spaces its children by 12.
                    q.f_2 spacing3 = new q.f_2(12);
                    composer4.R(-483455358);
                    m1.f0_2 columnPolicy3 = q.s_2.a(spacing3, t0.b_2.p, composer4);
                    composer4.R(-1323940314);
                    int compositeKey4 = composer4.P;
                    h0.h1_2 localMap4 = composer4.n();
                    o1.j_2.c.getClass();
                    o1.n_2 constructor4 = o1.i_2.b;
                    p0.a_2 content4 = m1.s0_2.h(sheetModifier2);
                    composer4.U();
                    if (composer4.O) {
                        composer4.m(constructor4);
                    } else {
                        composer4.g0();
                    }
                    h0.q_2.L(o1.i_2.e, composer4, columnPolicy3);
                    h0.q_2.L(o1.i_2.d, composer4, localMap4);
                    o1.h_2 setCompositeKey4 = o1.i_2.f;
                    if (composer4.O || !h7.j_2.a(composer4.H(), Integer.valueOf(compositeKey4))) {
                        a5.a_2.r(compositeKey4, composer4, compositeKey4, setCompositeKey4);
                    }
                    a5.a_2.s(0, content4, new h0.x1_2(composer4), composer4, 2058660585);
                    // The title style is the g field of the value read through
                    // composer4.k(f0.s5_2.a).
                    w1.u_2 titleStyle = ((f0.r5) composer4.k(f0.s5_2.a)).g;
                    f0.q5_2.b("Переслать в…", null, colors3.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer4, 6, 0, 65530);
                    String query = (String) searchQueryState.getValue();
                    composer4.R(5004770);
                    Object querySetter = composer4.H();
                    // There is no change check here. The query StateUpdater is built on the first
                    // pass and kept while the slot holds it, even if a different searchQueryState
                    // is passed later.
                    if (querySetter == emptyMarker) {
                        querySetter = new StateUpdater(searchQueryState, 17);
                        composer4.d0(querySetter);
                    }
                    g7.c_2 onQueryChange = (g7.c_2) querySetter;
                    composer4.r(false);
                    ChatWidgets.SearchField(query, onQueryChange, "Поиск чата", fillWidth3, composer4, 3504);
                    // The result list is sized by c_2.c with 360 on top of the fill-width
                    // modifier.
                    t0.o_2 listModifier = androidx.compose.foundation.layout.c_2.c(fillWidth3, 360);
                    composer4.R(-1746271574);
                    // The list content is rebuilt when onPick or colors3 changes; chatResults is
                    // captured by ActionHandler but is not part of this check.
                    boolean itemsChanged = composer4.f(onPick) | composer4.f(colors3);
                    Object itemsContent = composer4.H();
                    if (itemsChanged || itemsContent == emptyMarker) {
                        itemsContent = new ActionHandler(chatResults, onPick, colors3, 3);
                        composer4.d0(itemsContent);
                    }
                    g7.c_2 listContent = (g7.c_2) itemsContent;
                    composer4.r(false);
                    // Renders the list through r.i_2.a with listContent and listModifier.
                    r.i_2.a(6, 254, listContent, composer4, null, null, null, null, null, listModifier, false);
                    // Spacer sized 16; the closes after it end the picker column's groups and
                    // node.
                    q2.e_2.a(composer4, androidx.compose.foundation.layout.c_2.c(emptyModifier, 16));
                    composer4.r(false);
                    composer4.r(true);
                    composer4.r(false);
                    composer4.r(false);
                } else {
                    composer4.M();
                }
                return unit;
        }
    }
}
