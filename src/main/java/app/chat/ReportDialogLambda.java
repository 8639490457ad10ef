/*
 * Acts as a two-argument callback behind the report and update dialogs. Kind 0 draws an outer
 * container in colors.surface, and its content is a new instance of this class with kind 1 and the
 * same fields. Kind 1 lays out a column containing a title row with a copy button that runs
 * ClipboardAction on the log, a hint, the log through LogTextContent, and a full-width close
 * button calling onClose. The view-model constructor always sets kind 2, which lands in the
 * default branch and shows ChatScreens.UpdateDialog. The fields dimensions, message and context
 * hold different types per constructor, and each branch casts them back.
 */
package app.chat;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

public final class ReportDialogLambda
implements g7.e_2 {
    /**
     * Kinds 0 and 1 have their own branches in h, and every other value runs the UpdateDialog
     * default branch.
     */
    public final int kind;
    public final Object state;
    public final g7.a_2 onClose;
    /**
     * This field holds the clipboard for kinds 0 and 1 and the action callback for kind 2.
     */
    public final Object dimensions;
    /**
     * This field holds the log text for kinds 0 and 1 and the first callback for kind 2.
     */
    public final Object message;
    /**
     * This field holds the Context for kinds 0 and 1 and the second callback for kind 2.
     */
    public final Object context;

    /**
     * Always kind 2, whatever ignoredKind holds. The fields take the view model and callbacks
     * instead of the colors, clipboard, log and context that kinds 0 and 1 cast them to.
     */
    public ReportDialogLambda(ChatViewModel viewModel, g7.a_2 onClose, g7.a_2 action, g7.c_2 firstCallback, g7.c_2 secondCallback, int ignoredKind) {
        this.kind = 2;
        this.state = viewModel;
        this.onClose = onClose;
        this.dimensions = action;
        this.message = firstCallback;
        this.context = secondCallback;
    }

    /**
     * Only kinds 0 and 1 fit these argument types. Any other kind goes to the default branch,
     * which casts state to ChatViewModel.
     */
    public ReportDialogLambda(ValvozaColors colors, g7.a_2 onClose, p1.z0_2 clipboard, String log, Context context, int kind) {
        this.kind = kind;
        this.state = colors;
        this.onClose = onClose;
        this.dimensions = clipboard;
        this.message = log;
        this.context = context;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        u6.k_2 unit = u6.k_2.a;
        Object contextValue = this.context;
        Object messageValue = this.message;
        Object dimensionsValue = this.dimensions;
        Object stateValue = this.state;
        // Case 0 falls out of the switch to the container code at the end of the method.
        switch (kind) {
            default: {
                ChatViewModel viewModel = (ChatViewModel)stateValue;
                g7.a_2 action = (g7.a_2)dimensionsValue;
                g7.c_2 firstCallback = (g7.c_2)messageValue;
                g7.c_2 secondCallback = (g7.c_2)contextValue;
                h0.o_2 composer = (h0.o_2)composerArg;
                ((Integer)changedArg).getClass();
                int changed = h0.q_2.N(3081);
                ChatScreens.UpdateDialog(viewModel, this.onClose, action, firstCallback, secondCallback, composer, changed);
                return unit;
            }
            case 1: {
                ValvozaColors colors = (ValvozaColors)stateValue;
                p1.z0_2 clipboard = (p1.z0_2)dimensionsValue;
                String log = (String)messageValue;
                Context context = (Context)contextValue;
                h0.o_2 composer = (h0.o_2)composerArg;
                int changed = (Integer)changedArg;
                Integer zero = 0;
                // This branch skips when the low two bits equal 2, for example changed 2 or 6, and
                // composer.z() is true.
                if ((changed & 3) == 2 && composer.z()) {
                    composer.M();
                    return unit;
                }
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                // The column fills the width, gets 18 through a_2.f and spaces its children by 10
                // through q.f_2.
                t0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.f(fillMaxWidth, 18);
                float spacing = 10;
                q.f_2 spacedBy = new q.f_2(spacing);
                // Column
                composer.R(-483455358);
                m1.f0_2 columnPolicy = q.s_2.a(spacedBy, t0.b_2.p, composer);
                composer.R(-1323940314);
                // The column, row and box below each repeat one sequence: open groups with
                // composer.R, read composer.P as a hash and composer.n() as locals, and call
                // m(nodeFactory) when composer.O is true or g0() otherwise. Each then sets the
                // policy and locals and stores the hash.
                int columnHash = composer.P;
                h0.h1_2 columnLocals = composer.n();
                o1.j_2.c.getClass();
                o1.n_2 nodeFactory = o1.i_2.b;
                p0.a_2 columnContent = m1.s0_2.h(columnModifier);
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
                // The hash is written through a5.a_2.r only when composer.O is true or
                // composer.H() differs from columnHash, and the row and box checks follow the same
                // rule.
                if (composer.O || !h7.j_2.a(composer.H(), columnHash)) {
                    a5.a_2.r(columnHash, composer, columnHash, setHash);
                }
                // The boxed zero created above is passed to this call and to the matching row and
                // box calls.
                a5.a_2.t(composer, columnContent, composer, zero, 2058660585);
                // Title row
                t0.f_2 centerVertically = t0.b_2.n;
                composer.R(693286680);
                m1.f0_2 rowPolicy = q.q0_2.a(q.i_2.a, centerVertically, composer);
                composer.R(-1323940314);
                int rowHash = composer.P;
                h0.h1_2 rowLocals = composer.n();
                t0.l_2 modifierCompanion = t0.l_2.a;
                p0.a_2 rowContent = m1.s0_2.h(modifierCompanion);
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
                a5.a_2.t(composer, rowContent, composer, zero, 2058660585);
                long titleSize = l5.b_2.v(18);
                b2.l_2 titleWeight = b2.l_2.j;
                long titleColor = colors.onSurface;
                f0.q5_2.b("\u041e\u0442\u0447\u0451\u0442 \u043e\u0431 \u043e\u0448\u0438\u0431\u043a\u0435", q.r0_2.a(), titleColor, titleSize, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131024);
                // Copy button
                t0.o_2 buttonBackground = androidx.compose.foundation.a_2.b(h8.d_2.l(modifierCompanion, u.e_2.b(spacing)), colors.accentContainer, z0.o_2.a);
                composer.R(-1746271574);
                // ClipboardAction is rebuilt when clipboard, log or context reports a change, or
                // when composer.H() returns h0.k_2.a. Otherwise the stored instance is reused, so
                // onCopy does not keep an earlier log after a reported change.
                boolean changedKeys = composer.h(clipboard) | composer.f(log) | composer.h(context);
                Object remembered = composer.H();
                if (changedKeys || remembered == h0.k_2.a) {
                    remembered = new ClipboardAction(clipboard, log, context, 1);
                    composer.d0(remembered);
                }
                g7.a_2 onCopy = (g7.a_2)remembered;
                composer.r(false);
                // onCopy is attached to the background modifier through
                // androidx.compose.foundation.a_2.e, and a_2.g then adds 10 and 6.
                t0.o_2 boxModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(buttonBackground, false, onCopy, 7), spacing, 6);
                t0.g_2 center = t0.b_2.i;
                composer.R(733328855);
                m1.f0_2 boxPolicy = q.o_2.c(center, false, composer);
                composer.R(-1323940314);
                int boxHash = composer.P;
                h0.h1_2 boxLocals = composer.n();
                p0.a_2 boxContent = m1.s0_2.h(boxModifier);
                composer.U();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.g0();
                }
                h0.q_2.L(setMeasurePolicy, composer, boxPolicy);
                h0.q_2.L(setLocals, composer, boxLocals);
                if (composer.O || !h7.j_2.a(composer.H(), boxHash)) {
                    a5.a_2.r(boxHash, composer, boxHash, setHash);
                }
                a5.a_2.t(composer, boxContent, composer, zero, 2058660585);
                f0.q5_2.b("\u041a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c", null, colors.accent, l5.b_2.v(13), null, b2.l_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                // These two calls pair with the box and the row opened above, so the hint text
                // that follows is placed back in the column.
                a5.a_2.u(composer, false, true, false, false);
                a5.a_2.u(composer, false, true, false, false);
                long hintSize = l5.b_2.v(13);
                f0.q5_2.b("\u0421\u043a\u043e\u043f\u0438\u0440\u0443\u0439 \u043b\u043e\u0433 (\u0438\u043b\u0438 \u0432\u044b\u0434\u0435\u043b\u0438 \u0442\u0435\u043a\u0441\u0442) \u0438 \u043e\u0442\u043f\u0440\u0430\u0432\u044c \u0440\u0430\u0437\u0440\u0430\u0431\u043e\u0442\u0447\u0438\u043a\u0443.", null, colors.secondaryText, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                // The log is drawn through LogTextContent inside x.p0_2.b, and then the close
                // button spans the full width and calls onClose.
                x.p0_2.b(null, p0.f_2.b(composer, 15116905, new LogTextContent(colors, log)), composer, 48);
                ChatScreens.DialogButton("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", this.onClose, fillMaxWidth, false, composer, 390, 8);
                // This call pairs with the column opened at the start of this branch.
                a5.a_2.u(composer, false, true, false, false);
                return unit;
            }
            case 0: 
        }
        ValvozaColors colors = (ValvozaColors)stateValue;
        p1.z0_2 clipboard = (p1.z0_2)dimensionsValue;
        String log = (String)messageValue;
        Context context = (Context)contextValue;
        h0.o_2 composer = (h0.o_2)composerArg;
        if ((((Integer)changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.M();
            return unit;
        }
        // The container receives u.e_2.b(20), colors.surface and a full-width modifier given 16
        // through a_2.f.
        u.d_2 shape = u.e_2.b(20);
        long containerColor = colors.surface;
        // The content is a fresh kind 1 instance that shares onClose, clipboard, log and context,
        // so the kind 1 layout is drawn inside this container.
        f0.i4_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.a, 16), shape, containerColor, 0L, 0.0f, 0.0f, p0.f_2.b(composer, 2053332304, new ReportDialogLambda(colors, this.onClose, clipboard, log, context, 1)), composer, 12582918, 120);
        return unit;
    }
}
