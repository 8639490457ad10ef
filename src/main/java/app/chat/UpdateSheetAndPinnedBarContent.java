/*
 * Composable content with three modes, chosen by `kind`. Kind 0 draws a rounded, padded surface
 * and passes a new kind-1 instance as its content. Kind 1 lays out the update sheet: an icon box,
 * a title, a version chip and optional release notes, then either a progress bar or the update and
 * later buttons, chosen by `loading`. Kind 2 draws the pinned-message bar: an accent strip, a
 * label row, the message text and an optional unpin button. The fields `viewModel` and `payload`
 * hold different types per kind and are cast in `h`, so each constructor must be paired with the
 * kinds it supports.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import su.valvoza.android.AndroidRelease;
import su.valvoza.android.ValvozaMessage;

public final class UpdateSheetAndPinnedBarContent implements g7.e_2 {

    public final ValvozaColors colors;

    /** The view model for kinds 0 and 1, the pinned message for kind 2. */
    public final Object viewModel;

    /** The release for kinds 0 and 1, the unpin action for kind 2. */
    public final Object payload;

    /**
     * For kinds 0 and 1 this picks the progress bar over the buttons; for kind 2 it decides
     * whether the unpin button appears.
     */
    public final boolean loading;
    public final int kind;

    /**
     * The pinned-bar constructor always sets kind 2, storing the message in `viewModel` and the
     * unpin callback in `payload`, which matches the casts in the default branch.
     */
    public UpdateSheetAndPinnedBarContent(ValvozaColors valvozaColors, boolean loading, g7.a_2 onUnpin, ValvozaMessage message) {
        this.kind = 2;
        this.colors = valvozaColors;
        this.loading = loading;
        this.payload = onUnpin;
        this.viewModel = message;
    }

    /**
     * `kind` must be 0 or 1 here, because the default branch would cast the release to `g7.a_2`
     * and the view model to `ValvozaMessage`.
     */
    public UpdateSheetAndPinnedBarContent(ValvozaColors valvozaColors, AndroidRelease androidRelease, boolean loading, ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.colors = valvozaColors;
        this.viewModel = chatViewModel;
        this.payload = androidRelease;
        this.loading = loading;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        t0.l_2 modifier = t0.l_2.a;
        u6.k_2 unit = u6.k_2.a;
        switch (this.kind) {
            case 0: {
                // Update sheet container
                AndroidRelease release = (AndroidRelease) this.payload;
                ChatViewModel viewModel = (ChatViewModel) this.viewModel;
                h0.o_2 composer = (h0.o_2) obj;
                // The second argument is the composer's change mask. When its low two bits equal 2
                // and `composer.z()` allows it, the whole body is skipped through `composer.M()`
                // instead of being emitted again.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    u.d_2 shape = u.e_2.b(26);
                    long surface = this.colors.surface;
                    // The surface gets a horizontal padding of 28 on `c_2.a` and corners of 26.
                    // Its content is a kind-1 instance built with the same colors, release,
                    // loading flag and view model, so the container and the sheet always show one
                    // state.
                    f0.i4_2.a(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 28, 0.0f, 2), shape, surface, 0L, 0.0f, 0.0f,
                            p0.f_2.b(composer, 963248098, new UpdateSheetAndPinnedBarContent(this.colors, release, this.loading, viewModel, 1)), composer, 12582918, 120);
                }
                return unit;
            }
            case 1: {
                // Update sheet content
                AndroidRelease release = (AndroidRelease) this.payload;
                ChatViewModel viewModel = (ChatViewModel) this.viewModel;
                // `updateProgress` is read once here, and `progress.g()` feeds both the bar and
                // the percentage text below.
                h0.z0_2 progress = h0.z0_2.of(viewModel.updateProgress);
                h0.o_2 composer = (h0.o_2) obj;
                int changed = (Integer) obj2;
                // A change mask of 0 is passed to each nested content block.
                Integer noChanges = 0;
                if ((changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    t0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.f(fillMaxWidth, 24);
                    t0.e_2 centerHorizontally = t0.b_2.q;
                    q.d_2 start = q.i_2.a;
                    // A value of 12 serves both as the column's vertical spacing and as the
                    // version chip's first padding value.
                    float spacing = 12;
                    q.f_2 arrangement = new q.f_2(spacing);
                    // Each layout block below repeats one sequence: open the groups, compute the
                    // measure policy, read the composition hash and locals, emit or reuse the
                    // node, set the policy, locals and hash, then run the content. The opening
                    // calls must stay matched with the closing calls that follow the content.
                    composer.R(-483455358);
                    m1.f0_2 columnPolicy = q.s_2.a(arrangement, centerHorizontally, composer);
                    composer.R(-1323940314);
                    int columnHash = composer.P;
                    h0.h1_2 columnLocals = composer.n();
                    o1.n_2 nodeConstructor = o1.i_2.b;
                    p0.a_2 columnContent = m1.s0_2.h(columnModifier);
                    composer.U();
                    // While `composer.O` is set, the node is created with `nodeConstructor`;
                    // otherwise `composer.g0()` is called on the existing node.
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.g0();
                    }
                    o1.h_2 setMeasurePolicy = o1.i_2.e;
                    h0.q_2.L(setMeasurePolicy, composer, columnPolicy);
                    o1.h_2 setLocals = o1.i_2.d;
                    h0.q_2.L(setLocals, composer, columnLocals);
                    o1.h_2 setHash = o1.i_2.f;
                    // The hash is written only while inserting or when it differs from the stored
                    // slot value `composer.H()`, which avoids redundant writes on recomposition.
                    if (composer.O || !h7.j_2.a(composer.H(), columnHash)) {
                        a5.a_2.r(columnHash, composer, columnHash, setHash);
                    }
                    a5.a_2.t(composer, columnContent, composer, noChanges, 2058660585);
                    // The icon box is 64 square, clipped to corners of 20 and filled with the
                    // primary gradient. The 32-sized icon below is centred in it.
                    t0.o_2 iconBoxModifier = androidx.compose.foundation.a_2.a(h8.d_2.l(androidx.compose.foundation.layout.c_2.h(modifier, 64), u.e_2.b(20)), this.colors.primaryGradient());
                    t0.g_2 center = t0.b_2.i;
                    composer.R(733328855);
                    m1.f0_2 iconBoxPolicy = q.o_2.c(center, false, composer);
                    composer.R(-1323940314);
                    int iconBoxHash = composer.P;
                    h0.h1_2 iconBoxLocals = composer.n();
                    p0.a_2 iconBoxContent = m1.s0_2.h(iconBoxModifier);
                    composer.U();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.g0();
                    }
                    h0.q_2.L(setMeasurePolicy, composer, iconBoxPolicy);
                    h0.q_2.L(setLocals, composer, iconBoxLocals);
                    if (composer.O || !h7.j_2.a(composer.H(), iconBoxHash)) {
                        a5.a_2.r(iconBoxHash, composer, iconBoxHash, setHash);
                    }
                    iconBoxContent.g(new h0.x1_2(composer), composer, noChanges);
                    composer.R(2058660585);
                    d1.f_2 icon = h8.l_2.w();
                    long iconTint = this.colors.onPrimary;
                    f0.i1_2.b(icon, null, androidx.compose.foundation.layout.c_2.h(modifier, 32), iconTint, composer, 432, 0);
                    a5.a_2.u(composer, false, true, false, false);
                    long titleSize = l5.b_2.v(20);
                    b2.l_2 bold = b2.l_2.j;
                    // The title is drawn at size 20 in bold, with `h2.g_2(3)` as its alignment
                    // argument.
                    f0.q5_2.b("Доступно обновление", null, this.colors.textPrimary, titleSize, null, bold, 0L, new h2.g_2(3), 0L, 0, false, 0, 0, null, composer, 199686, 0, 130514);
                    // The version chip is clipped to `u.e_2.a()` and filled with `surfaceVariant`,
                    // then padded by 12 and 4.
                    t0.o_2 chipBackground = androidx.compose.foundation.a_2.b(h8.d_2.l(modifier, u.e_2.a()), this.colors.surfaceVariant, z0.o_2.a);
                    float chipPadding = 4;
                    t0.o_2 chipModifier = androidx.compose.foundation.layout.a_2.g(chipBackground, spacing, chipPadding);
                    composer.R(733328855);
                    m1.f0_2 chipPolicy = q.o_2.c(t0.b_2.e, false, composer);
                    composer.R(-1323940314);
                    int chipHash = composer.P;
                    h0.h1_2 chipLocals = composer.n();
                    p0.a_2 chipContent = m1.s0_2.h(chipModifier);
                    composer.U();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.g0();
                    }
                    h0.q_2.L(setMeasurePolicy, composer, chipPolicy);
                    h0.q_2.L(setLocals, composer, chipLocals);
                    if (composer.O || !h7.j_2.a(composer.H(), chipHash)) {
                        a5.a_2.r(chipHash, composer, chipHash, setHash);
                    }
                    a5.a_2.t(composer, chipContent, composer, noChanges, 2058660585);
                    // The chip text is built by `l.x0_2.o` from the fixed prefix and
                    // `release.getVersionName()`, drawn at size 13 in medium weight with the
                    // accent color.
                    String versionText = l.x0_2.o("Valvoza ", release.getVersionName());
                    long versionSize = l5.b_2.v(13);
                    b2.l_2 medium = b2.l_2.i;
                    ValvozaColors valvozaColors = this.colors;
                    f0.q5_2.b(versionText, null, valvozaColors.accent, versionSize, null, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    a5.a_2.u(composer, false, true, false, false);
                    // Notes are skipped when they are null or `p7.h_2.w0` accepts them. The empty
                    // branch still opens and closes its own group key, so both branches leave the
                    // same group structure.
                    if (release.getNotes() == null || p7.h_2.w0(release.getNotes())) {
                        composer.R(655209194);
                        composer.r(false);
                    } else {
                        composer.R(792644966);
                        f0.q5_2.b(release.getNotes(), null, valvozaColors.textSecondary, 0L, null, null, 0L, new h2.g_2(3), 0L, 0, false, 0, 0, ((f0.r5) composer.k(f0.s5_2.a)).k, composer, 0, 0, 65018);
                        composer.r(false);
                    }
                    if (this.loading) {
                        // Download progress bar with percentage
                        composer.R(792860106);
                        // The product is truncated, not rounded: a progress of 0.456 gives 45.6,
                        // which becomes 45.
                        int percent = (int) (progress.g() * 100);
                        // The progress column starts 4 below the content above it and stacks the
                        // bar and the text with a gap of 6.
                        t0.o_2 progressModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, 0.0f, chipPadding, 0.0f, 0.0f, 13);
                        float barHeight = 6;
                        q.f_2 progressArrangement = new q.f_2(barHeight);
                        composer.R(-483455358);
                        m1.f0_2 progressPolicy = q.s_2.a(progressArrangement, t0.b_2.p, composer);
                        composer.R(-1323940314);
                        int progressHash = composer.P;
                        h0.h1_2 progressLocals = composer.n();
                        p0.a_2 progressContent = m1.s0_2.h(progressModifier);
                        composer.U();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.g0();
                        }
                        h0.q_2.L(setMeasurePolicy, composer, progressPolicy);
                        h0.q_2.L(setLocals, composer, progressLocals);
                        if (composer.O || !h7.j_2.a(composer.H(), progressHash)) {
                            a5.a_2.r(progressHash, composer, progressHash, setHash);
                        }
                        a5.a_2.t(composer, progressContent, composer, noChanges, 2058660585);
                        // The bar receives `progress.g()` through `a.a_2.h` with the bounds 0 and
                        // 1. It spans the full width at height 6, clipped to `u.e_2.a()`, with
                        // `primary` for the indicator and `surfaceVariant` for the track.
                        f0.e3_2.b(a.a_2.h(progress.g(), 0.0f, 1.0f), h8.d_2.l(androidx.compose.foundation.layout.c_2.c(fillMaxWidth, barHeight), u.e_2.a()), valvozaColors.primary, valvozaColors.surfaceVariant, composer, 0);
                        // `l.x0_2.h` builds the label from the percent value, the prefix and the
                        // `%` suffix, so 45 becomes the prefix followed by `45%`.
                        String percentText = l.x0_2.h(percent, "Загрузка… ", "%");
                        long percentSize = l5.b_2.v(12);
                        long percentColor = valvozaColors.textSecondary;
                        // The column aligns its children to the start, so this text alone is
                        // centred through `HorizontalAlignElement`.
                        f0.q5_2.b(percentText, new HorizontalAlignElement(centerHorizontally), percentColor, percentSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
                        a5.a_2.u(composer, false, true, false, false);
                        composer.r(false);
                    } else {
                        composer.R(793615421);
                        // Without a download, a gap of 2 is added before the two buttons.
                        q2.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 2));
                        composer.R(5004770);
                        // The update callback is remembered in a composer slot. A new
                        // `ViewModelActions(viewModel, 3)` is created and stored with `d0` only
                        // when the view model changed or the slot still holds the empty marker
                        // `h0.k_2.a`, so recompositions reuse one instance.
                        boolean updateChanged = composer.h(viewModel);
                        Object updateAction = composer.H();
                        h0.r0_2 empty = h0.k_2.a;
                        if (updateChanged || updateAction == empty) {
                            updateAction = new ViewModelActions(viewModel, 3);
                            composer.d0(updateAction);
                        }
                        g7.a_2 onUpdate = (g7.a_2) updateAction;
                        composer.r(false);
                        // The update button fills the width and runs the remembered kind-3 action.
                        ChatComposablesKt.PrimaryButton("Обновить", onUpdate, fillMaxWidth, false, composer, 390, 8);
                        composer.R(5004770);
                        // The later action uses the same remember pattern, but its own group and
                        // `ViewModelActions` kind 4.
                        boolean laterChanged = composer.h(viewModel);
                        Object laterAction = composer.H();
                        if (laterChanged || laterAction == empty) {
                            laterAction = new ViewModelActions(viewModel, 4);
                            composer.d0(laterAction);
                        }
                        g7.a_2 onLater = (g7.a_2) laterAction;
                        composer.r(false);
                        // The later button calls `onLater` and draws its label with
                        // `ChatDialogButtonsLambda(0, colors)` as nested content.
                        f0.n0_2.l(onLater, null, false, null, null, null, null, p0.f_2.b(composer, 1391990832, new ChatDialogButtonsLambda(0, this.colors)), composer, 805306368, 510);
                        composer.r(false);
                    }
                    // Closes the outer column opened at the start of the sheet.
                    a5.a_2.u(composer, false, true, false, false);
                }
                return unit;
            }
            default: {
                // Pinned message bar
                g7.a_2 onUnpin = (g7.a_2) this.payload;
                ValvozaMessage message = (ValvozaMessage) this.viewModel;
                h0.o_2 composer = (h0.o_2) obj;
                int changed = (Integer) obj2;
                Integer noChanges = 0;
                if ((changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // The bar runs `a_2.b` over `c_2.a`, then takes the padding values 12, 6, 4
                    // and 6 for its row.
                    t0.o_2 barModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.a);
                    float small = 4;
                    float vertical = 6;
                    t0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(barModifier, 12, vertical, small, vertical);
                    t0.f_2 centerVertically = t0.b_2.n;
                    composer.R(693286680);
                    q.d_2 start = q.i_2.a;
                    // The row lays children out from the start and centres them vertically, so the
                    // strip, the text column and the button line up.
                    m1.f0_2 rowPolicy = q.q0_2.a(start, centerVertically, composer);
                    composer.R(-1323940314);
                    int rowHash = composer.P;
                    h0.h1_2 rowLocals = composer.n();
                    o1.n_2 nodeConstructor = o1.i_2.b;
                    p0.a_2 rowContent = m1.s0_2.h(rowModifier);
                    composer.U();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.g0();
                    }
                    o1.h_2 setMeasurePolicy = o1.i_2.e;
                    h0.q_2.L(setMeasurePolicy, composer, rowPolicy);
                    o1.h_2 setLocals = o1.i_2.d;
                    h0.q_2.L(setLocals, composer, rowLocals);
                    o1.h_2 setHash = o1.i_2.f;
                    if (composer.O || !h7.j_2.a(composer.H(), rowHash)) {
                        a5.a_2.r(rowHash, composer, rowHash, setHash);
                    }
                    a5.a_2.t(composer, rowContent, composer, noChanges, 2058660585);
                    // The accent strip is 3 wide and 34 high, with corners of 2, filled with the
                    // accent color.
                    q.o_2.a(androidx.compose.foundation.a_2.b(h8.d_2.l(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.k(modifier, 3), 34), u.e_2.b(2)), this.colors.accent, z0.o_2.a), composer, 0);
                    // A gap of 10 separates the strip from the text column.
                    q2.e_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, 10));
                    t0.o_2 columnModifier = q.r0_2.a();
                    composer.R(-483455358);
                    // The text column uses `q.i_2.c` and `t0.b_2.p` for its arrangement and
                    // alignment, and stacks the label row above the message text.
                    m1.f0_2 columnPolicy = q.s_2.a(q.i_2.c, t0.b_2.p, composer);
                    composer.R(-1323940314);
                    int columnHash = composer.P;
                    h0.h1_2 columnLocals = composer.n();
                    p0.a_2 columnContent = m1.s0_2.h(columnModifier);
                    composer.U();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.g0();
                    }
                    h0.q_2.L(setMeasurePolicy, composer, columnPolicy);
                    h0.q_2.L(setLocals, composer, columnLocals);
                    if (composer.O || !h7.j_2.a(composer.H(), columnHash)) {
                        a5.a_2.r(columnHash, composer, columnHash, setHash);
                    }
                    a5.a_2.t(composer, columnContent, composer, noChanges, 2058660585);
                    // The label row holds a pin icon of size 13 tinted with the accent, a gap of
                    // 4, and the fixed label at size 12 in medium weight.
                    composer.R(693286680);
                    m1.f0_2 labelRowPolicy = q.q0_2.a(start, centerVertically, composer);
                    composer.R(-1323940314);
                    int labelRowHash = composer.P;
                    h0.h1_2 labelRowLocals = composer.n();
                    p0.a_2 labelRowContent = m1.s0_2.h(modifier);
                    composer.U();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.g0();
                    }
                    h0.q_2.L(setMeasurePolicy, composer, labelRowPolicy);
                    h0.q_2.L(setLocals, composer, labelRowLocals);
                    if (composer.O || !h7.j_2.a(composer.H(), labelRowHash)) {
                        a5.a_2.r(labelRowHash, composer, labelRowHash, setHash);
                    }
                    labelRowContent.g(new h0.x1_2(composer), composer, noChanges);
                    composer.R(2058660585);
                    d1.f_2 pinIcon = h8.d_2.N();
                    long pinTint = this.colors.accent;
                    f0.i1_2.b(pinIcon, null, androidx.compose.foundation.layout.c_2.h(modifier, 13), pinTint, composer, 432, 0);
                    q2.e_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, small));
                    long labelSize = l5.b_2.v(12);
                    b2.l_2 medium = b2.l_2.i;
                    f0.q5_2.b("Закреплённое", null, this.colors.accent, labelSize, null, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                    a5.a_2.u(composer, false, true, false, false);
                    String content = message.getContent();
                    // Blank content falls back to a generated description of the message
                    String text = (content == null || p7.h_2.w0(content)) ? null : content;
                    if (text == null) {
                        // `ChatUtils.getMessageTypeLabel` gets the whole message, so it decides
                        // the fallback text from the message itself.
                        text = ChatUtils.getMessageTypeLabel(message);
                    }
                    long textSize = l5.b_2.v(13);
                    // The message text is drawn at size 13 in the secondary color, with 2 and 1
                    // passed as its overflow and line arguments.
                    f0.q5_2.b(text, null, this.colors.textSecondary, textSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
                    a5.a_2.u(composer, false, true, false, false);
                    // In this mode, `loading` only controls whether the unpin button appears.
                    if (this.loading) {
                        composer.R(-825990315);
                        // The unpin button calls `onUnpin` and draws its icon through
                        // `ChatActionsContent(colors, 5)`.
                        f0.n0_2.f(onUnpin, null, false, null, null, p0.f_2.b(composer, 2029075148, new ChatActionsContent(this.colors, 5)), composer, 196608, 30);
                    } else {
                        // When hidden, the button still opens its own group key, so the shared
                        // `composer.r(false)` below closes a group in both branches.
                        composer.R(-902843810);
                    }
                    composer.r(false);
                    // Closes the outer row that holds the strip, the column and the optional
                    // button.
                    a5.a_2.u(composer, false, true, false, false);
                }
                return unit;
            }
        }
    }
}
