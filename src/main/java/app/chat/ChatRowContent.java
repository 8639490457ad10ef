/*
 * Draws a dialog body in two passes over the same fields. With mode 0, h wraps the content in
 * f0.i4_2.a, using the shape from u.e_2.b(22) and colors.surface, and hands it a new
 * ChatRowContent copied with mode 1. That copy's h lays out a column holding the title, the
 * subtitle, a small spacer and a row of two buttons wired to secondaryAction and primaryAction. h
 * receives the composer and an Integer of flags as its two arguments, and the colors object
 * supplies every color used.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;

// Mode 0 draws the surface, mode 1 the title, text and two buttons inside it.
public final class ChatRowContent implements g7.e_2
{
    /**
     * Any value other than 0 takes the default branch in h, not only 1.
     */
    public final int mode;
    /**
     * Given to the first f0.n0_2.l call in the button row; primaryAction goes to the second one,
     * whose content is a ButtonLabelContent built from label.
     */
    public final g7.a_2 secondaryAction;
    public final ValvozaColors colors;
    public final String label;
    public final g7.a_2 primaryAction;
    public final String subtitle;
    public final String title;

    /**
     * The argument order differs from the field order. The mode 0 branch calls this constructor
     * with mode 1 and passes the other six fields through unchanged.
     */
    public ChatRowContent(ValvozaColors colors, String title, String subtitle, g7.a_2 secondaryAction,
                          g7.a_2 primaryAction, String label, int mode) {
        this.mode = mode;
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
        this.secondaryAction = secondaryAction;
        this.primaryAction = primaryAction;
        this.label = label;
    }

    @Override
    public final Object h(Object obj1, Object obj2) {
        int currentMode = mode;
        u6.k_2 unit = u6.k_2.a;
        switch (currentMode)
        {
            case 0:
            {
                h0.o_2 composer = (h0.o_2) obj1;
                // Only when the low two bits of obj2 equal 2 and composer.z() returns true does
                // this branch stop at composer.M() and emit nothing else. For example, 2 with z()
                // true stops there, while 0 or 3 always draws.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // The mode 1 copy is wrapped by p0.f_2.b under its own key, so both passes
                    // share the same title, subtitle, actions and label.
                    u.d_2 shape = u.e_2.b(22);
                    ValvozaColors colors1 = colors;
                    f0.i4_2.a(null, shape, colors1.surface, 0L, 0.0F, 0.0F,
                            p0.f_2.b(composer, -1526194941, new ChatRowContent(colors1, title, subtitle,
                                    secondaryAction, primaryAction, label, 1)), composer, 12582912, 121);
                }
                return unit;
            }

            default:
            {
                h0.o_2 composer = (h0.o_2) obj1;
                int changed = (Integer) obj2;
                // This is the same check as in case 0, applied to the flags this inner pass
                // receives.
                if ((changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // The value 22 goes to androidx.compose.foundation.layout.a_2.f and 10 goes to
                    // q.f_2; the column is built from these two values.
                    float padding = 22;
                    t0.l_2 modifier = t0.l_2.a;
                    t0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.f(modifier, padding);
                    q.d_2 defaultArrangement = q.i_2.a;
                    q.f_2 spacing = new q.f_2(10);
                    composer.R(-483455358);
                    m1.f0_2 columnPolicy = q.s_2.a(spacing, t0.b_2.p, composer);
                    composer.R(-1323940314);
                    // composer.P is read before the node is set up. That value is the one written
                    // later through setHash, when the check a few steps below calls for it.
                    int columnHash = composer.P;
                    h0.h1_2 columnLocals = composer.n();
                    o1.j_2.c.getClass();
                    o1.n_2 nodeFactory = o1.i_2.b;
                    p0.a_2 columnContent = m1.s0_2.h(paddedModifier);
                    composer.U();
                    // composer.O decides between creating a node from nodeFactory with composer.m
                    // and calling composer.g0(). The row below repeats the same sequence.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    o1.h_2 setMeasurePolicy = o1.i_2.e;
                    // setMeasurePolicy and setLocals are applied in this order for both the column
                    // and the row. setHash is applied only when composer.O is true or the h7.j_2.a
                    // check between composer.H() and the saved hash fails.
                    h0.q_2.L(setMeasurePolicy, composer, columnPolicy);
                    o1.h_2 setLocals = o1.i_2.d;
                    h0.q_2.L(setLocals, composer, columnLocals);
                    o1.h_2 setHash = o1.i_2.f;
                    if (composer.O || !h7.j_2.a(composer.H(), columnHash)) {
                        a5.a_2.r(columnHash, composer, columnHash, setHash);
                    }
                    // Here a5.a_2.t receives columnContent and 2058660585. The row below instead
                    // calls rowContent.g on an h0.x1_2 around the composer, then calls
                    // composer.R(2058660585) itself.
                    a5.a_2.t(composer, columnContent, composer, 0, 2058660585);
                    // The title uses size 18 with weight b2.l_2.j and the subtitle uses 14. Both
                    // take their colors from the same ValvozaColors.
                    long titleSize = l5.b_2.v(18);
                    b2.l_2 titleWeight = b2.l_2.j;
                    ValvozaColors colors1 = colors;
                    long titleColor = colors1.textPrimary;
                    f0.q5_2.b(title, null, titleColor, titleSize, null, titleWeight, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 199680, 0, 131026);
                    long subtitleSize = l5.b_2.v(14);
                    long subtitleColor = colors1.textSecondary;
                    f0.q5_2.b(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131058);
                    q2.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 4));
                    q.d_2 buttonsArrangement = q.i_2.b;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    composer.R(693286680);
                    m1.f0_2 rowPolicy = q.q0_2.a(buttonsArrangement, t0.b_2.m, composer);
                    composer.R(-1323940314);
                    int rowHash = composer.P;
                    h0.h1_2 rowLocals = composer.n();
                    p0.a_2 rowContent = m1.s0_2.h(fillWidth);
                    composer.U();
                    if (composer.O) {
                        // The row reuses nodeFactory, setMeasurePolicy, setLocals and setHash from
                        // the column setup above.
                        composer.m(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    h0.q_2.L(setMeasurePolicy, composer, rowPolicy);
                    h0.q_2.L(setLocals, composer, rowLocals);
                    if (composer.O || !h7.j_2.a(composer.H(), rowHash)) {
                        a5.a_2.r(rowHash, composer, rowHash, setHash);
                    }
                    rowContent.g(new h0.x1_2(composer), composer, 0);
                    composer.R(2058660585);
                    // Button order is fixed here. The secondaryAction button is emitted first,
                    // with a ChatDialogButtonsLambda(2, colors1) label, then the primaryAction
                    // button; both calls pass 805306368 and 510.
                    p0.a_2 secondaryLabel = p0.f_2.b(composer, 1098565274, new ChatDialogButtonsLambda(2, colors1));
                    f0.n0_2.l(secondaryAction, null, false, null, null, null, null, secondaryLabel, composer,
                            805306368, 510);
                    p0.a_2 primaryLabel = p0.f_2.b(composer, 1046044817, new ButtonLabelContent(label, colors1, 2));
                    f0.n0_2.l(primaryAction, null, false, null, null, null, null, primaryLabel, composer,
                            805306368, 510);
                    // The two a5.a_2.u calls follow the row and then the outer column, in that
                    // order. A container added or removed above needs a matching change here.
                    a5.a_2.u(composer, false, true, false, false);
                    a5.a_2.u(composer, false, true, false, false);
                }
                return unit;
            }
        }
    }
}
