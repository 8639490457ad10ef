/*
 * Holds a kind number and three captured values, and each call to g either lays out one of four
 * chat panels through the composer it is given or, for any other kind, updates zoom and pan state.
 * The three-argument constructors fix kind to 1, 2 or 3 and store their arguments in the slots
 * each case reads back. Kind 0 and the zoom branch are reached only through the four-argument
 * constructor. g reads its own three arguments differently per kind: a scope and composer for
 * kinds 0 to 2; an inner callback, composer and change mask for kind 3; otherwise a zoom factor
 * and a pan value. Most click and list callbacks are read back from the composer and rebuilt only
 * when their inputs are flagged as changed or nothing is stored yet.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import su.valvoza.android.ValvozaMessage;
import su.valvoza.android.ValvozaUser;

public final class ChatContentLambda implements g7.f_2 {
    /**
     * Selects the branch of g. There is no range check, so every value other than 0 to 3 falls
     * through to the zoom handler.
     */
    public final int kind;
    /**
     * The types of these three slots depend on kind, and g casts them without checks. A kind that
     * does not match the stored objects fails with ClassCastException only when g runs. For
     * example, kind 1 expects colors here, a message in secondary and a view model in tertiary.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * General constructor, needed for kind 0 and the zoom branch because no dedicated constructor
     * covers them. Kind is the last parameter, after the three captured values.
     */
    public ChatContentLambda(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object g(Object scopeOrZoom, Object composerOrPan, Object changedOrRotation) {
        int kind = this.kind;
        // Compared by reference with what composer.H() returns. A match means nothing is stored
        // yet, so the branch creates the callback and hands it to composer.d0 for later passes.
        h0.r0_2 empty = h0.k_2.a;
        t0.l_2 baseModifier = t0.l_2.a;
        u6.k_2 unit = u6.k_2.a;
        Object third = this.tertiary;
        Object second = this.secondary;
        Object first = this.primary;
        switch (kind) {
            case 0:
                {
                    // List of users shown inside an animated panel
                    ValvozaColors colors = (ValvozaColors) first;
                    // This is a raw Iterable, and each element is cast to ValvozaUser inside the
                    // loop, so a non-user element throws ClassCastException there. An empty list
                    // still draws the panel, just with no rows.
                    Iterable users = (List) second;
                    ChatViewModel viewModel = (ChatViewModel) third;
                    l.x_2 scope = (l.x_2) scopeOrZoom;
                    h0.o_2 composer = (h0.o_2) composerOrPan;
                    h7.j_2.e(scope, "$this$AnimatedVisibility");
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // Used twice: as the last padding value of the panel and as the width of the
                    // gap between each avatar and its name.
                    float spacing = 8;
                    t0.o_2 panelModifier = androidx.compose.foundation.a_2.b(h8.d_2.l(androidx.compose.foundation.layout.a_2.j(fillWidth,
                            0.0F, 0.0F, 0.0F, spacing, 7), u.e_2.b(14)), colors.panelBackground, z0.o_2.a);
                    composer.R(-483455358);
                    q.b_2 verticalArrangement = q.i_2.c;
                    t0.e_2 horizontalAlignment = t0.b_2.p;
                    Integer zero = 0;
                    m1.f0_2 columnPolicy = q.s_2.a(verticalArrangement, horizontalAlignment, composer);
                    composer.R(-1323940314);
                    int compositeKey = composer.P;
                    h0.h1_2 localMap = composer.n();
                    o1.j_2.c.getClass();
                    o1.n_2 nodeFactory = o1.i_2.b;
                    p0.a_2 columnContent = m1.s0_2.h(panelModifier);
                    composer.U();
                    // The same emit sequence repeats for every row, column and box below.
                    // composer.O picks m(nodeFactory) or g0(), the policy and local map go through
                    // h0.q_2.L, and the key is written only when composer.O is set or the stored
                    // value differs from compositeKey.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    h0.q_2.L(o1.i_2.e, composer, columnPolicy);
                    h0.q_2.L(o1.i_2.d, composer, localMap);
                    o1.h_2 setKey = o1.i_2.f;
                    if (composer.O || !h7.j_2.a(composer.H(), compositeKey)) {
                        a5.a_2.r(compositeKey, composer, compositeKey, setKey);
                    }
                    a5.a_2.t(composer, columnContent, composer, zero, 2058660585);
                    composer.R(-656905054);
                    for (ValvozaUser user : (Iterable<ValvozaUser>) users) {
                        FillElement rowWidth = androidx.compose.foundation.layout.c_2.a;
                        composer.R(-1633490746);
                        // The bitwise | evaluates both change checks on every pass, unlike ||, so
                        // the user check still runs when the view model check has already returned
                        // true.
                        boolean argsChanged = composer.h(viewModel) | composer.f(user);
                        Object onClick = composer.H();
                        // The AddMemberAction is rebuilt only when argsChanged is true or the read
                        // value is empty. Otherwise the stored click object is reused.
                        if (argsChanged || onClick == empty) {
                            // Each row gets its own AddMemberAction built from the view model, the
                            // number 5 and that row's user, so a click carries the user of the row
                            // that was tapped.
                            onClick = new AddMemberAction(viewModel, 5, user);
                            composer.d0(onClick);
                        }
                        g7.a_2 clickAction = (g7.a_2) onClick;
                        composer.r(false);
                        t0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(rowWidth,
                                false, clickAction, 7), 10, 7);
                        t0.f_2 verticalCenter = t0.b_2.n;
                        composer.R(693286680);
                        m1.f0_2 rowPolicy = q.q0_2.a(q.i_2.a, verticalCenter, composer);
                        composer.R(-1323940314);
                        int rowKey = composer.P;
                        h0.h1_2 rowLocalMap = composer.n();
                        o1.j_2.c.getClass();
                        o1.n_2 rowFactory = o1.i_2.b;
                        p0.a_2 rowContent = m1.s0_2.h(rowModifier);
                        composer.U();
                        if (composer.O) {
                            composer.m(rowFactory);
                        } else {
                            composer.g0();
                        }
                        h0.q_2.L(o1.i_2.e, composer, rowPolicy);
                        h0.q_2.L(o1.i_2.d, composer, rowLocalMap);
                        o1.h_2 rowSetKey = o1.i_2.f;
                        if (composer.O || !h7.j_2.a(composer.H(), rowKey)) {
                            a5.a_2.r(rowKey, composer, rowKey, rowSetKey);
                        }
                        a5.a_2.t(composer, rowContent, composer, zero, 2058660585);
                        // Row content, in order: an avatar of size 28 from the display name and
                        // avatar URL, an 8-unit spacer, the name at text size 14 in textPrimary, a
                        // 6-unit spacer, then l.x0_2.o applied to "@" and the username at size 12
                        // in textSecondary.
                        ChatScreens.Avatar(user.getDisplayName(), user.getAvatarUrl(), 28, null, composer, 384, 8);
                        q2.e_2.a(composer, androidx.compose.foundation.layout.c_2.k(baseModifier, spacing));
                        f0.q5_2.b(user.getDisplayName(), null, colors.textPrimary, l5.b_2.v(14), null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 3072, 0, 131058);
                        q2.e_2.a(composer, androidx.compose.foundation.layout.c_2.k(baseModifier, 6));
                        f0.q5_2.b(l.x0_2.o("@", user.getUsername()), null, colors.textSecondary, l5.b_2.v(12), null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 3072, 0, 131058);
                        a5.a_2.u(composer, false, true, false, false);
                    }
                    a5.a_2.u(composer, false, false, true, false);
                    composer.r(false);
                    return unit;
                }
            case 1:
                {
                    // Reply / edit preview bar above the input
                    ValvozaMessage message = (ValvozaMessage) second;
                    ValvozaColors colors = (ValvozaColors) first;
                    ChatViewModel viewModel = (ChatViewModel) third;
                    // The editing state is read from the view model, not captured. Its value
                    // drives both the icon and the title below: non-null selects the editing
                    // variants, null the reply ones.
                    h0.d1_2 editingMessage = (h0.d1_2) h0.w0_2.of(viewModel.editingMessage);
                    l.x_2 scope = (l.x_2) scopeOrZoom;
                    h0.o_2 composer = (h0.o_2) composerOrPan;
                    Integer zero = 0;
                    h7.j_2.e(scope, "$this$AnimatedVisibility");
                    // With a null message the else branch draws nothing, and only the closing
                    // composer.r(false) follows.
                    if (message != null) {
                        composer.R(1377367257);
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        float spacing = 8;
                        t0.o_2 clipped = h8.d_2.l(androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, 0.0F, 0.0F, spacing, 7),
                                u.e_2.b(14));
                        long background = colors.panelBackground;
                        z0.d0_2 rectangle = z0.o_2.a;
                        t0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.a_2.b(clipped, background,
                                rectangle));
                        t0.f_2 verticalCenter = t0.b_2.n;
                        composer.R(693286680);
                        m1.f0_2 rowPolicy = q.q0_2.a(q.i_2.a, verticalCenter, composer);
                        composer.R(-1323940314);
                        int rowKey = composer.P;
                        h0.h1_2 rowLocalMap = composer.n();
                        o1.j_2.c.getClass();
                        o1.n_2 nodeFactory = o1.i_2.b;
                        p0.a_2 rowContent = m1.s0_2.h(rowModifier);
                        composer.U();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        o1.h_2 setPolicy = o1.i_2.e;
                        h0.q_2.L(setPolicy, composer, rowPolicy);
                        o1.h_2 setLocalMap = o1.i_2.d;
                        h0.q_2.L(setLocalMap, composer, rowLocalMap);
                        o1.h_2 setKey = o1.i_2.f;
                        if (composer.O || !h7.j_2.a(composer.H(), rowKey)) {
                            a5.a_2.r(rowKey, composer, rowKey, setKey);
                        }
                        a5.a_2.t(composer, rowContent, composer, zero, 2058660585);
                        t0.l_2 plainModifier = t0.l_2.a;
                        // A bar of width 3 filled with colors.accent, placed first in the row,
                        // before the icon.
                        q.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(plainModifier, 3)
                                .f(androidx.compose.foundation.layout.c_2.b), colors.accent, rectangle), composer, 0);
                        // The icon uses the same editing check as the title: j7.a_2.y() while a
                        // message is being edited, q2.e_2.s() otherwise.
                        d1.f_2 icon = (ValvozaMessage) editingMessage.getValue() != null ? j7.a_2.y() : q2.e_2.s();
                        long accent = colors.accent;
                        float padding = 10;
                        f0.i1_2.b(icon, null,
                                androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.j(plainModifier,
                                padding, 0.0F, 0.0F, 0.0F, 14), 18), accent, composer, 432, 0);
                        // The text column reuses padding 10 and spacing 8, and its node is emitted
                        // with the same nodeFactory fetched for the row.
                        t0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.g(q.r0_2.a(), padding, spacing);
                        composer.R(-483455358);
                        m1.f0_2 columnPolicy = q.s_2.a(q.i_2.c, t0.b_2.p, composer);
                        composer.R(-1323940314);
                        int columnKey = composer.P;
                        h0.h1_2 columnLocalMap = composer.n();
                        p0.a_2 columnContent = m1.s0_2.h(columnModifier);
                        composer.U();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        h0.q_2.L(setPolicy, composer, columnPolicy);
                        h0.q_2.L(setLocalMap, composer, columnLocalMap);
                        if (composer.O || !h7.j_2.a(composer.H(), columnKey)) {
                            a5.a_2.r(columnKey, composer, columnKey, setKey);
                        }
                        a5.a_2.t(composer, columnContent, composer, zero, 2058660585);
                        String title;
                        // Title choice, traced: any non-null editing value gives the fixed editing
                        // string, whatever the message holds. With editing null and a sender name
                        // present, the sender name is shown. With editing null and senderName
                        // null, the fixed fallback string is shown.
                        if ((ValvozaMessage) editingMessage.getValue() != null) {
                            title = "\u0420\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435";
                        } else {
                            title = message.getSenderName();
                            if (title == null) {
                                title = "\u041e\u0442\u0432\u0435\u0442";
                            }
                        }
                        long titleSize = l5.b_2.v(12);
                        b2.l_2 titleWeight = b2.l_2.i;
                        f0.q5_2.b(title, null, colors.accent, titleSize, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                                131026);
                        String content = message.getContent();
                        // The body falls back to ChatUtils.getMessageTypeLabel(message) only when
                        // content is null. An empty string is not null, so it is passed on as is.
                        f0.q5_2.b(content == null ? ChatUtils.getMessageTypeLabel(message) : content, null, colors.textSecondary, l5.b_2.v(13), null, null, 0L,
                                null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
                        a5.a_2.u(composer, false, true, false, false);
                        composer.R(5004770);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onClose = composer.H();
                        // Only a view model change rebuilds the close callback. A different
                        // message keeps the stored ViewModelActions, which captures only the view
                        // model and the number 5.
                        if (viewModelChanged || onClose == empty) {
                            onClose = new ViewModelActions(viewModel, 5);
                            composer.d0(onClose);
                        }
                        g7.a_2 closeAction = (g7.a_2) onClose;
                        composer.r(false);
                        f0.n0_2.f(closeAction, null, false, null, null, p0.f_2.b(composer, 1669531153, new ChatActionsContent(colors, 4)), composer, 196608,
                                30);
                        a5.a_2.u(composer, false, true, false, false);
                    } else {
                        composer.R(1297367789);
                    }
                    composer.r(false);
                    return unit;
                }
            case 2:
                {
                    // User search field with results list
                    ChatViewModel viewModel = (ChatViewModel) third;
                    // The slots are swapped relative to the constructor's parameter order: primary
                    // holds queryState and secondary holds visibleState.
                    h0.w0_2 queryState = (h0.w0_2) first;
                    h0.w0_2 visibleState = (h0.w0_2) second;
                    l.x_2 scope = (l.x_2) scopeOrZoom;
                    h0.o_2 composer = (h0.o_2) composerOrPan;
                    h7.j_2.e(scope, "$this$AnimatedVisibility");
                    q.d_2 startArrangement = q.i_2.a;
                    // The column is built with q.f_2(8) as its arrangement, which puts 8 units
                    // between the search field and the results list.
                    q.f_2 spacedBy = new q.f_2(8);
                    composer.R(-483455358);
                    m1.f0_2 columnPolicy = q.s_2.a(spacedBy, t0.b_2.p, composer);
                    composer.R(-1323940314);
                    int compositeKey = composer.P;
                    h0.h1_2 localMap = composer.n();
                    o1.j_2.c.getClass();
                    o1.n_2 nodeFactory = o1.i_2.b;
                    p0.a_2 columnContent = m1.s0_2.h(baseModifier);
                    composer.U();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    h0.q_2.L(o1.i_2.e, composer, columnPolicy);
                    h0.q_2.L(o1.i_2.d, composer, localMap);
                    o1.h_2 setKey = o1.i_2.f;
                    if (composer.O || !h7.j_2.a(composer.H(), compositeKey)) {
                        a5.a_2.r(compositeKey, composer, compositeKey, setKey);
                    }
                    a5.a_2.s(0, columnContent, new h0.x1_2(composer), composer, 2058660585);
                    // The query is read on every call, so the field always receives the current
                    // value of queryState.
                    String query = (String) queryState.getValue();
                    composer.R(5004770);
                    Object onQueryChange = composer.H();
                    // Unlike the other cached callbacks, this one has no change check. Once a
                    // StateUpdater is stored, later passes reuse it with the queryState from the
                    // pass that created it.
                    if (onQueryChange == empty) {
                        onQueryChange = new StateUpdater(queryState, 5);
                        composer.d0(onQueryChange);
                    }
                    g7.c_2 queryChange = (g7.c_2) onQueryChange;
                    composer.r(false);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    ChatScreens.SearchField(query, queryChange, "\u041f\u043e\u0438\u0441\u043a", fillWidth, composer, 3504);
                    // The results list takes the full-width modifier with 220 passed to c_2.c.
                    t0.o_2 listModifier = androidx.compose.foundation.layout.c_2.c(fillWidth, 220);
                    composer.R(-1633490746);
                    boolean viewModelChanged = composer.h(viewModel);
                    Object listContent = composer.H();
                    if (viewModelChanged || listContent == empty) {
                        // AddMemberResults receives the view model and visibleState, not the
                        // query. It is rebuilt only when the view model check reports a change.
                        listContent = new AddMemberResults(viewModel, 1, visibleState);
                        composer.d0(listContent);
                    }
                    g7.c_2 listBuilder = (g7.c_2) listContent;
                    composer.r(false);
                    r.i_2.a(6, 254, listBuilder, composer, null, null, null, null, null, listModifier, false);
                    a5.a_2.u(composer, false, true, false, false);
                    return unit;
                }
            case 3:
                {
                    // Text field decoration: shows the placeholder while the text is empty
                    String text = (String) second;
                    String placeholder = (String) third;
                    ValvozaColors colors = (ValvozaColors) first;
                    g7.e_2 inner = (g7.e_2) scopeOrZoom;
                    h0.o_2 composer = (h0.o_2) composerOrPan;
                    // Unboxed from the third argument, so a null here throws NullPointerException.
                    int changed = (Integer) changedOrRotation;
                    h7.j_2.e(inner, "inner");
                    // If both bits of mask 6 are clear, one of them is set from composer.h(inner):
                    // 4 when it returns true, 2 otherwise. Starting from 0 with a false result
                    // gives 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(inner) ? 4 : 2;
                    }
                    // With changed 18, 18 & 0x13 is 18, so when composer.z() is true only
                    // composer.M() runs and no box is built. With changed 2 the masked value is 2,
                    // so the box is always built.
                    if ((changed & 0x13) == 18 && composer.z()) {
                        composer.M();
                    } else {
                        t0.g_2 alignment = t0.b_2.h;
                        composer.R(733328855);
                        m1.f0_2 boxPolicy = q.o_2.c(alignment, false, composer);
                        composer.R(-1323940314);
                        int compositeKey = composer.P;
                        h0.h1_2 localMap = composer.n();
                        o1.j_2.c.getClass();
                        o1.n_2 nodeFactory = o1.i_2.b;
                        p0.a_2 boxContent = m1.s0_2.h(baseModifier);
                        composer.U();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        h0.q_2.L(o1.i_2.e, composer, boxPolicy);
                        h0.q_2.L(o1.i_2.d, composer, localMap);
                        o1.h_2 setKey = o1.i_2.f;
                        if (composer.O || !h7.j_2.a(composer.H(), compositeKey)) {
                            a5.a_2.r(compositeKey, composer, compositeKey, setKey);
                        }
                        a5.a_2.s(0, boxContent, new h0.x1_2(composer), composer, 2058660585);
                        // The placeholder is drawn in textHint at size 15 only when the text
                        // length is 0. Any non-empty text, even a single space, skips it.
                        if (text.length() == 0) {
                            composer.R(-1362273287);
                            f0.q5_2.b(placeholder, null, colors.textHint, l5.b_2.v(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    3072, 0, 131058);
                        } else {
                            composer.R(571916841);
                        }
                        composer.r(false);
                        // inner is handed to a5.a_2.q whether or not the placeholder was drawn.
                        // Its mask is changed & 0xe; for example, 18 & 0xe is 2.
                        a5.a_2.q(changed & 0xe, inner, composer, false, true);
                        composer.r(false);
                        composer.r(false);
                    }
                    return unit;
                }
            default:
                {
                    // Pinch zoom: scale is clamped to 1..5, panning only applies while zoomed in
                    h0.z0_2 scaleState = (h0.z0_2) first;
                    h0.z0_2 offsetXState = (h0.z0_2) second;
                    h0.z0_2 offsetYState = (h0.z0_2) third;
                    float zoom = (Float) scopeOrZoom;
                    y0.c_2 pan = (y0.c_2) composerOrPan;
                    // Following the 1 to 5 range noted above: scale 2.0 with zoom 3.0 gives 6.0
                    // and is stored as 5.0, while scale 1.0 with zoom 0.5 gives 0.5 and is stored
                    // as 1.0.
                    scaleState.h(a.a_2.h(scaleState.g() * zoom, 1.0F, 5.0F));
                    // The check reads the scale after the update, so a pinch that ends at 1.0
                    // resets both offsets to 0 instead of panning. Above 1.0 each pan adds to the
                    // running offset; for example, an offset of 10 plus a delta of 5 from
                    // y0.c_2.d(pan.a) becomes 15.
                    if (scaleState.g() > 1.0F) {
                        float offsetX = offsetXState.g();
                        offsetXState.h(y0.c_2.d(pan.a) + offsetX);
                        float offsetY = offsetYState.g();
                        offsetYState.h(y0.c_2.e(pan.a) + offsetY);
                    } else {
                        offsetXState.h(0.0F);
                        offsetYState.h(0.0F);
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes kind 3 and stores text in secondary, placeholder in tertiary and colors in primary,
     * the slots case 3 casts them from.
     */
    public ChatContentLambda(String text, String placeholder, ValvozaColors colors) {
        kind = 3;
        secondary = text;
        tertiary = placeholder;
        primary = colors;
    }

    /**
     * Fixes kind 2. The view model goes to tertiary, queryState to primary and visibleState to
     * secondary.
     */
    public ChatContentLambda(ChatViewModel viewModel, h0.w0_2 queryState, h0.w0_2 visibleState) {
        kind = 2;
        tertiary = viewModel;
        primary = queryState;
        secondary = visibleState;
    }

    /**
     * Fixes kind 1. The message goes to secondary, colors to primary and the view model to
     * tertiary, the slots case 1 casts them from.
     */
    public ChatContentLambda(ValvozaMessage message, ValvozaColors colors, ChatViewModel viewModel) {
        kind = 1;
        secondary = message;
        primary = colors;
        tertiary = viewModel;
    }
}
