/*
 * Acts as a two-argument callback that, by kind, draws a chat icon, forwards to
 * ChatScreens.ChatHeader or ChatScreens.ActionButton, wraps content with the SectionScreens shapes
 * and typography, or draws SectionScreens.Section. Both stored fields are cast per kind, so the
 * argument order given to a constructor must match its kind. Kind 0 expects a chat then colors,
 * kind 1 a click callback then a modifier, kind 2 a chat then a callback, kind 3 a scope then
 * content, and the default a title then content.
 */
package app.chat;

import su.valvoza.android.ValvozaChat;

public final class HeaderAndSectionContent
implements g7.e_2 {
    /**
     * Values 0 to 3 have their own branches in h, and any other value runs the default Section
     * branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The leading int is not stored, and apart from the position of kind this constructor matches
     * the other one.
     */
    public HeaderAndSectionContent(int unused, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public HeaderAndSectionContent(Object firstArg, int kind, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        u6.k_2 unit = u6.k_2.a;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (kind) {
            default: {
                String title = (String)first;
                p0.a_2 content = (p0.a_2)second;
                h0.o_2 composer = (h0.o_2)composerArg;
                ((Integer)changedArg).getClass();
                SectionScreens.Section(title, content, composer, h0.q_2.N(49));
                return unit;
            }
            case 3: {
                f0.h0_2 scope = (f0.h0_2)first;
                p0.a_2 content = (p0.a_2)second;
                h0.o_2 composer = (h0.o_2)composerArg;
                // This branch skips only when the low two bits equal 2, for example changedArg 2
                // or 6, and composer.z() is true.
                if ((((Integer)changedArg).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                    return unit;
                }
                f0.r5 typography = SectionScreens.typography;
                // The shapes and typography come from shared SectionScreens values, not from this
                // instance, and 432 is passed as given.
                f0.n0_2.g(scope, SectionScreens.shapes, typography, content, composer, 432);
                return unit;
            }
            case 2: {
                ValvozaChat chat = (ValvozaChat)first;
                g7.a_2 onClick = (g7.a_2)second;
                h0.o_2 composer = (h0.o_2)composerArg;
                ((Integer)changedArg).getClass();
                ChatScreens.ChatHeader(chat, onClick, composer, h0.q_2.N(1));
                return unit;
            }
            case 1: {
                g7.a_2 onClick = (g7.a_2)first;
                t0.o_2 modifier = (t0.o_2)second;
                h0.o_2 composer = (h0.o_2)composerArg;
                ((Integer)changedArg).getClass();
                ChatScreens.ActionButton(onClick, modifier, composer, h0.q_2.N(1));
                return unit;
            }
            // Case 0 falls out of the switch to the icon code that follows it.
            case 0: 
        }
        ValvozaChat chat = (ValvozaChat)first;
        ValvozaColors colors = (ValvozaColors)second;
        h0.o_2 composer = (h0.o_2)composerArg;
        if ((((Integer)changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.M();
            return unit;
        }
        d1.f_2 icon;
        // The null check keeps a null chat from reaching getType. When h7.j_2.a reports a match
        // with "direct", the icon comes from j7.a_2.B(), and otherwise the cached group icon below
        // is used.
        if (h7.j_2.a(chat != null ? chat.getType() : null, "direct")) {
            icon = j7.a_2.B();
        } else {
            icon = l4.a_2.d;
            // The group icon is built once and cached
            if (icon == null) {
                d1.e_2 builder = new d1.e_2("Filled.Group", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = d1.i0_2.a;
                z0.k0_2 fill = new z0.k0_2(z0.s_2.b);
                d1.g_2 path = new d1.g_2(0);
                path.k(16.0f, 11.0f);
                path.f(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
                path.l(17.66f, 5.0f, 16.0f, 5.0f);
                path.f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                path.m(1.34f, 3.0f, 3.0f, 3.0f);
                path.d();
                path.k(8.0f, 11.0f);
                path.f(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
                path.l(9.66f, 5.0f, 8.0f, 5.0f);
                path.e(6.34f, 5.0f, 5.0f, 6.34f, 5.0f, 8.0f);
                path.m(1.34f, 3.0f, 3.0f, 3.0f);
                path.d();
                path.k(8.0f, 13.0f);
                path.f(-2.33f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f);
                path.i(1.0f, 19.0f);
                path.h(14.0f);
                path.q(-2.5f);
                path.f(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f);
                path.d();
                path.k(16.0f, 13.0f);
                path.f(-0.29f, 0.0f, -0.62f, 0.02f, -0.97f, 0.05f);
                path.f(1.16f, 0.84f, 1.97f, 1.97f, 1.97f, 3.45f);
                path.i(17.0f, 19.0f);
                path.h(6.0f);
                path.q(-2.5f);
                path.f(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f);
                path.d();
                d1.e_2.a(builder, path.e, fill);
                icon = builder.b();
                // Because l4.a_2.d is static, the group path is built only by the first call that
                // finds the field null.
                l4.a_2.d = icon;
            }
        }
        // Both icon choices use the same content description and colors.secondaryText.
        f0.i1_2.b(icon, "\u041f\u0440\u043e\u0444\u0438\u043b\u044c", null, colors.secondaryText, composer, 48, 4);
        return unit;
    }
}
