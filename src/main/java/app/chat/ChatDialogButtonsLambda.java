/*
 * Draws the content of several small dialog and list controls, choosing one branch per kind each
 * time this three-argument callback runs with a scope, a composer and a change mask. Kinds 0, 1, 2
 * and 4 draw text-button labels, and kind 1 also draws a cached vector icon. Kind 3 draws a padded
 * section label in a lazy-list item, kind 5 draws a data element in surface colors, and the
 * default branch draws an ActionButton bound to the stored click callback. Every numbered kind
 * checks its change mask first. When the mask matches and composer.z() is true, it calls
 * composer.M() and returns without drawing.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;

/**
 * The meaning of state depends on kind. Kinds 0 to 5 cast it to ValvozaColors, and every other kind
 * casts it to a click callback. scopeArg changes type per branch as well.
 */
public final class ChatDialogButtonsLambda
implements g7.f_2 {
    /**
     * Values 0 to 5 have their own branches in g, and any other value reaches the default
     * ActionButton branch.
     */
    public final int kind;
    public final Object state;

    public ChatDialogButtonsLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        u6.k_2 unit = u6.k_2.a;
        Object stateValue = this.state;
        // Case 0 has no body and falls out of the switch, so kind 0 is handled by the code at the
        // bottom of the method.
        switch (kind) {
            default: {
                g7.a_2 onClick = (g7.a_2)stateValue;
                l.x_2 scope = (l.x_2)scopeArg;
                h0.o_2 composer = (h0.o_2)composerArg;
                Integer changed = (Integer)changedArg;
                h7.j_2.e(scope, "$this$AnimatedVisibility");
                ChatScreens.ActionButton(onClick, null, composer, 0);
                return unit;
            }
            case 5: {
                ValvozaColors colors = (ValvozaColors)stateValue;
                f0.t3_2 data = (f0.t3_2)scopeArg;
                h0.o_2 composer = (h0.o_2)composerArg;
                int changed = (Integer)changedArg;
                h7.j_2.e(data, "data");
                // The method asks composer.f(data) only when bits 1 and 2 are both clear. It ORs
                // in 4 when the call returns true and 2 when it returns false, and otherwise keeps
                // the bits the caller supplied.
                if ((changed & 6) == 0) {
                    changed |= composer.f(data) ? 4 : 2;
                }
                // 0x13 keeps bits 0, 1 and 4, and the result is 18 only when bits 1 and 4 are set
                // and bit 0 is clear. For example, changed 16 with f false becomes 18 and may
                // skip. With f true it becomes 20, masks to 16 and always draws.
                if ((changed & 0x13) == 18 && composer.z()) {
                    composer.M();
                    return unit;
                }
                long containerColor = colors.surface;
                long contentColor = colors.onSurface;
                // Only changed & 0xE is forwarded, together with u.e_2.b(16), colors.surface as
                // the container color and colors.onSurface as the content color.
                f0.e4_2.b(data, null, u.e_2.b(16), containerColor, contentColor, 0L, 0L, 0L, composer, changed & 0xE, 454);
                return unit;
            }
            case 4: {
                ValvozaColors colors = (ValvozaColors)stateValue;
                q.r0_2 scope = (q.r0_2)scopeArg;
                h0.o_2 composer = (h0.o_2)composerArg;
                int changed = (Integer)changedArg;
                h7.j_2.e(scope, "$this$TextButton");
                // 0x11 keeps bits 0 and 4, so the value 16 means bit 4 is set and bit 0 is clear.
                // For example, changed 16 or 18 masks to 16, and the branch skips only if
                // composer.z() is also true.
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                    return unit;
                }
                // This label uses colors.accent, as kind 1 does, while kinds 0 and 2 use
                // colors.secondaryText.
                f0.q5_2.b("\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u043d\u043e\u043c\u0435\u0440", null, colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                return unit;
            }
            case 3: {
                ValvozaColors colors = (ValvozaColors)stateValue;
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2)scopeArg;
                h0.o_2 composer = (h0.o_2)composerArg;
                int changed = (Integer)changedArg;
                h7.j_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                    return unit;
                }
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                float horizontalPadding = 16;
                // horizontalPadding is passed as the second and fourth of the four values to
                // a_2.i, with 18 and 6 between them. The text uses size l5.b_2.v(13) and
                // colors.secondaryText.
                f0.q5_2.b("\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f", androidx.compose.foundation.layout.a_2.i(fillMaxWidth, horizontalPadding, 18, horizontalPadding, 6), colors.secondaryText, l5.b_2.v(13), null, b2.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131024);
                return unit;
            }
            case 2: {
                ValvozaColors colors = (ValvozaColors)stateValue;
                q.r0_2 scope = (q.r0_2)scopeArg;
                h0.o_2 composer = (h0.o_2)composerArg;
                int changed = (Integer)changedArg;
                h7.j_2.e(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                    return unit;
                }
                f0.q5_2.b("\u041e\u0442\u043c\u0435\u043d\u0430", null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                return unit;
            }
            case 1: {
                ValvozaColors colors = (ValvozaColors)stateValue;
                q.r0_2 scope = (q.r0_2)scopeArg;
                h0.o_2 composer = (h0.o_2)composerArg;
                int changed = (Integer)changedArg;
                h7.j_2.e(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                    return unit;
                }
                d1.f_2 icon = h8.l_2.c;
                // The add-person icon is built once and cached
                if (icon == null) {
                    d1.e_2 builder = new d1.e_2("Filled.PersonAddAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = d1.i0_2.a;
                    z0.k0_2 fill = new z0.k0_2(z0.s_2.b);
                    d1.g_2 path = new d1.g_2(0);
                    path.k(13.0f, 8.0f);
                    path.f(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                    path.l(5.0f, 5.79f, 5.0f, 8.0f);
                    path.m(1.79f, 4.0f, 4.0f, 4.0f);
                    path.l(13.0f, 10.21f, 13.0f, 8.0f);
                    path.d();
                    path.k(11.0f, 8.0f);
                    path.f(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                    path.l(7.0f, 9.1f, 7.0f, 8.0f);
                    path.m(0.9f, -2.0f, 2.0f, -2.0f);
                    path.l(11.0f, 6.9f, 11.0f, 8.0f);
                    path.d();
                    path.k(1.0f, 18.0f);
                    path.q(2.0f);
                    path.h(16.0f);
                    path.q(-2.0f);
                    path.f(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                    path.l(1.0f, 15.34f, 1.0f, 18.0f);
                    path.d();
                    path.k(3.0f, 18.0f);
                    path.f(0.2f, -0.71f, 3.3f, -2.0f, 6.0f, -2.0f);
                    path.f(2.69f, 0.0f, 5.78f, 1.28f, 6.0f, 2.0f);
                    path.g(3.0f);
                    path.d();
                    path.k(20.0f, 15.0f);
                    path.q(-3.0f);
                    path.h(3.0f);
                    path.q(-2.0f);
                    path.h(-3.0f);
                    path.p(7.0f);
                    path.h(-2.0f);
                    path.q(3.0f);
                    path.h(-3.0f);
                    path.q(2.0f);
                    path.h(3.0f);
                    path.q(3.0f);
                    path.g(20.0f);
                    path.d();
                    d1.e_2.a(builder, path.e, fill);
                    icon = builder.b();
                    // The icon is stored in the static field h8.l_2.c, which every instance
                    // shares, so only the first kind 1 call that finds it null runs the path
                    // building.
                    h8.l_2.c = icon;
                }
                // The icon is drawn first, then the q2.e_2.a call with an 8-unit modifier, then
                // the label, and the icon and label share colors.accent.
                f0.i1_2.b(icon, null, null, colors.accent, composer, 48, 4);
                q2.e_2.a(composer, androidx.compose.foundation.layout.c_2.k(t0.l_2.a, 8));
                f0.q5_2.b("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0430", null, colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                return unit;
            }
            case 0: 
        }
        // Kind 0 is laid out like kind 2, with a different string, and also uses
        // colors.secondaryText.
        ValvozaColors colors = (ValvozaColors)stateValue;
        q.r0_2 scope = (q.r0_2)scopeArg;
        h0.o_2 composer = (h0.o_2)composerArg;
        int changed = (Integer)changedArg;
        h7.j_2.e(scope, "$this$TextButton");
        if ((changed & 0x11) == 16 && composer.z()) {
            composer.M();
            return unit;
        }
        f0.q5_2.b("\u041f\u043e\u0437\u0436\u0435", null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        return unit;
    }
}
