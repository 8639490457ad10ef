/*
 * Works as a two-argument function h(composer, changed) whose behavior is fixed at construction by
 * index and the ValvozaColors palette. Each call casts composerObj to h0.o_2 and changed to
 * Integer. It then either calls composer.M() when the skip test passes or emits the piece for that
 * index, and returns u6.k_2.a in both cases. Most branches pass a vector, a description string, an
 * optional modifier and a palette color to f0.i1_2.b; cases 8 and 9 pass text to f0.q5_2.b, cases
 * 3 and 6 build a container node around text, and case 11 calls f0.e3_2.a. Two vectors are built
 * on first use and kept in static fields, so later calls reuse them.
 */
package app.chat;

/**
 * Draws one of fourteen small pieces chosen by index, colored from the ValvozaColors palette. Any
 * index outside 0 to 12, negative ones included, falls to the default branch.
 */
public final class ChatActionsContent implements g7.e_2 {
    /**
     * Chosen once in the constructor; the switch in h reads it on every call, so one instance
     * always emits the same piece.
     */
    public final int index;
    /**
     * Palette read fresh on each call: danger, accent, iconSecondary, iconMuted, onSurface and
     * primary are the colors used across the branches.
     */
    public final ValvozaColors colors;

    /**
     * The palette comes first and the index second, the reverse of the field order, so check the
     * argument order at call sites.
     */
    public ChatActionsContent(ValvozaColors palette, int index) {
        this.index = index;
        this.colors = palette;
    }

    @Override
    public final Object h(Object composerObj, Object changed) {
        // Base modifier: cases 0, 1, 2 and 5 pass it through
        // androidx.compose.foundation.layout.c_2.h with a number and case 11 through a_2.f; cases
        // 3 and 6 start from c_2.a instead, and the rest pass null.
        t0.l_2 modifier = t0.l_2.a;
        // Every branch returns this value, both after drawing and after the skip.
        u6.k_2 unit = u6.k_2.a;
        // Cases 0 to 12 each select a fixed piece; index 13, 99 or -1 reach the default branch.
        switch (this.index) {
            case 0:
                h0.o_2 composer = (h0.o_2) composerObj;
                // Skip test, repeated in every case: with changed 6, 6 & 3 is 2, so if
                // composer.z() returns true only composer.M() runs and nothing is emitted; with
                // changed 7, 7 & 3 is 3, so the piece is emitted whatever z() returns.
                if ((((Integer) changed).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // This vector source, a.a_2.t(), is used again in case 10 with the same danger
                    // color but with no description or modifier.
                    d1.f_2 cancelIcon = a.a_2.t();
                    long dangerColor = this.colors.danger;
                    // Flags 432 and 0 go with a non-null modifier here and in cases 1, 2 and 5;
                    // branches with a null modifier pass 48 and 4 instead.
                    f0.i1_2.b(cancelIcon, "Отменить запись", androidx.compose.foundation.layout.c_2.h(modifier, 22), dangerColor, composer, 432, 0);
                }
                return unit;
            case 1:
                h0.o_2 composer2 = (h0.o_2) composerObj;
                if ((((Integer) changed).intValue() & 3) == 2 && composer2.z()) {
                    composer2.M();
                } else {
                    // The vector is cached in the static field l4.a_2.c. While it is null it is
                    // built below and stored back, so later calls skip the build.
                    d1.f_2 attachIcon = l4.a_2.c;
                    if (attachIcon == null) {
                        // The attach vector is assembled only here. The path calls that follow are
                        // a fixed list of coordinate steps, so changing any number changes the
                        // drawn outline.
                        d1.e_2 iconBuilder = new d1.e_2("Filled.AttachFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = d1.i0_2.a;
                        z0.k0_2 fill = new z0.k0_2(z0.s_2.b);
                        d1.g_2 path = new d1.g_2(0);
                        path.k(16.5F, 6.0F);
                        path.q(11.5F);
                        path.f(0.0F, 2.21F, -1.79F, 4.0F, -4.0F, 4.0F);
                        path.m(-4.0F, -1.79F, -4.0F, -4.0F);
                        path.p(5.0F);
                        path.f(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
                        path.m(2.5F, 1.12F, 2.5F, 2.5F);
                        path.q(10.5F);
                        path.f(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.m(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.p(6.0F);
                        path.g(10.0F);
                        path.q(9.5F);
                        path.f(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F);
                        path.m(2.5F, -1.12F, 2.5F, -2.5F);
                        path.p(5.0F);
                        path.f(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                        path.l(7.0F, 2.79F, 7.0F, 5.0F);
                        path.q(12.5F);
                        path.f(0.0F, 3.04F, 2.46F, 5.5F, 5.5F, 5.5F);
                        path.m(5.5F, -2.46F, 5.5F, -5.5F);
                        path.p(6.0F);
                        path.h(-1.5F);
                        path.d();
                        // The path's e list is added to the builder with the fill before b() is
                        // called, so the vector returned by b() contains the path.
                        d1.e_2.a(iconBuilder, path.e, fill);
                        attachIcon = iconBuilder.b();
                        // This is stored before use, so the null check above is false on every
                        // later call.
                        l4.a_2.c = attachIcon;
                    }
                    // Same size number, 22, as case 0, but the color is accent instead of danger.
                    f0.i1_2.b(attachIcon, "Прикрепить", androidx.compose.foundation.layout.c_2.h(modifier, 22), this.colors.accent, composer2, 432, 0);
                }
                return unit;
            case 2:
                h0.o_2 composer3 = (h0.o_2) composerObj;
                if ((((Integer) changed).intValue() & 3) == 2 && composer3.z()) {
                    composer3.M();
                } else {
                    // The smaller number 20 and the iconSecondary color set this branch apart from
                    // cases 0 and 1.
                    d1.f_2 editIcon = j7.a_2.y();
                    long editColor = this.colors.iconSecondary;
                    f0.i1_2.b(editIcon, "Изменить", androidx.compose.foundation.layout.c_2.h(modifier, 20), editColor, composer3, 432, 0);
                }
                return unit;
            case 3:
                h0.o_2 composer4 = (h0.o_2) composerObj;
                if ((((Integer) changed).intValue() & 3) == 2 && composer4.z()) {
                    composer4.M();
                } else {
                    // The container modifier chain: c_2.a through a.a_2.O, then c_2.c with 56,
                    // then a_2.h with 16, 0 and 2. Case 6 starts from the same base but applies
                    // a_2.g with 16 and 14.
                    t0.o_2 boxModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(a.a_2.O(androidx.compose.foundation.layout.c_2.a),
                            56), 16, 0.0F, 2);
                    t0.g_2 alignment = t0.b_2.h;
                    // From here to a5.a_2.u the steps match case 6 step for step; only the
                    // modifier, the text style, the font weight and the text flags differ.
                    composer4.R(733328855);
                    m1.f0_2 measurePolicy = q.o_2.c(alignment, false, composer4);
                    composer4.R(-1323940314);
                    int compositeKeyHash = composer4.P;
                    h0.h1_2 localMap = composer4.n();
                    o1.j_2.c.getClass();
                    o1.n_2 nodeFactory = o1.i_2.b;
                    p0.a_2 skippableUpdate = m1.s0_2.h(boxModifier);
                    composer4.U();
                    // composer.O picks the branch: when it is true, m receives the factory from
                    // o1.i_2.b; otherwise g0() is called. Both L calls after it run either way.
                    if (composer4.O) {
                        composer4.m(nodeFactory);
                    } else {
                        composer4.g0();
                    }
                    h0.q_2.L(o1.i_2.e, composer4, measurePolicy);
                    h0.q_2.L(o1.i_2.d, composer4, localMap);
                    o1.h_2 setCompositeKeyHash = o1.i_2.f;
                    // The composite key hash is written through a5.a_2.r only when composer.O is
                    // true or h7.j_2.a returns false for the stored H() value and the current
                    // hash.
                    if (composer4.O || !h7.j_2.a(composer4.H(), compositeKeyHash)) {
                        a5.a_2.r(compositeKeyHash, composer4, compositeKeyHash, setCompositeKeyHash);
                    }
                    a5.a_2.s(0, skippableUpdate, new h0.x1_2(composer4), composer4, 2058660585);
                    // The text style is field g of the f0.r5 read through composer.k(f0.s5_2.a);
                    // case 6 reads field f and adds a font weight.
                    w1.u_2 titleStyle = ((f0.r5) composer4.k(f0.s5_2.a)).g;
                    // The text color is onSurface. The trailing 6, 0 and 65530 differ from case
                    // 6's 196614, 0 and 65498, because that call also passes a font weight.
                    f0.q5_2.b("Профиль", null, this.colors.onSurface, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, titleStyle, composer4, 6, 0, 65530);
                    // This call comes last, after the text, and case 6 ends the same way with the
                    // same four booleans.
                    a5.a_2.u(composer4, false, true, false, false);
                }
                return unit;
            case 4:
                h0.o_2 composer5 = (h0.o_2) composerObj;
                if ((((Integer) changed).intValue() & 3) == 2 && composer5.z()) {
                    composer5.M();
                } else {
                    // Same vector source as case 5, q2.e_2.p(), but with no modifier, the
                    // iconMuted color, and flags 48 and 4 instead of 432 and 0.
                    f0.i1_2.b(q2.e_2.p(), "Отмена", null, this.colors.iconMuted, composer5, 48, 4);
                }
                return unit;
            case 5:
                h0.o_2 composer6 = (h0.o_2) composerObj;
                if ((((Integer) changed).intValue() & 3) == 2 && composer6.z()) {
                    composer6.M();
                } else {
                    // This shares its vector with case 4; only the description, the size number 18
                    // and the accent color distinguish it.
                    d1.f_2 unpinIcon = q2.e_2.p();
                    long accentColor = this.colors.accent;
                    f0.i1_2.b(unpinIcon, "Открепить", androidx.compose.foundation.layout.c_2.h(modifier, 18), accentColor, composer6, 432, 0);
                }
                return unit;
            case 6:
                h0.o_2 composer7 = (h0.o_2) composerObj;
                if ((((Integer) changed).intValue() & 3) == 2 && composer7.z()) {
                    composer7.M();
                } else {
                    // Unlike case 3, the base goes through a_2.g with 16 and 14, and no c_2.c step
                    // is applied.
                    t0.o_2 padding = androidx.compose.foundation.layout.a_2.g(a.a_2.O(androidx.compose.foundation.layout.c_2.a), 16, 14);
                    t0.g_2 alignment2 = t0.b_2.h;
                    composer7.R(733328855);
                    m1.f0_2 measurePolicy2 = q.o_2.c(alignment2, false, composer7);
                    composer7.R(-1323940314);
                    int compositeKeyHash2 = composer7.P;
                    h0.h1_2 localMap2 = composer7.n();
                    o1.j_2.c.getClass();
                    o1.n_2 nodeFactory2 = o1.i_2.b;
                    p0.a_2 skippableUpdate2 = m1.s0_2.h(padding);
                    composer7.U();
                    if (composer7.O) {
                        composer7.m(nodeFactory2);
                    } else {
                        composer7.g0();
                    }
                    h0.q_2.L(o1.i_2.e, composer7, measurePolicy2);
                    h0.q_2.L(o1.i_2.d, composer7, localMap2);
                    o1.h_2 setCompositeKeyHash2 = o1.i_2.f;
                    if (composer7.O || !h7.j_2.a(composer7.H(), compositeKeyHash2)) {
                        a5.a_2.r(compositeKeyHash2, composer7, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    a5.a_2.s(0, skippableUpdate2, new h0.x1_2(composer7), composer7, 2058660585);
                    w1.u_2 headerStyle = ((f0.r5) composer7.k(f0.s5_2.a)).f;
                    // This font weight is passed only here; case 3 leaves that argument null.
                    b2.l_2 fontWeight = b2.l_2.j;
                    f0.q5_2.b("Настройки", null, this.colors.onSurface, 0L, null,
                            fontWeight, 0L, null, 0L, 0, false, 0, 0, headerStyle,
                            composer7, 196614, 0, 65498);
                    a5.a_2.u(composer7, false, true, false, false);
                }
                return unit;
            case 7:
                h0.o_2 composer8 = (h0.o_2) composerObj;
                if ((((Integer) changed).intValue() & 3) == 2 && composer8.z()) {
                    composer8.M();
                } else {
                    // The static field j7.a_2.a caches this vector the same way case 1 caches its
                    // vector in l4.a_2.c: it is built once while null, then reused.
                    d1.f_2 backIcon = j7.a_2.a;
                    if (backIcon == null) {
                        d1.e_2 backIconBuilder = new d1.e_2("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int backFillType = d1.i0_2.a;
                        z0.k0_2 backFill = new z0.k0_2(z0.s_2.b);
                        d1.g_2 backPath = new d1.g_2(0);
                        // A fixed outline in the same 24-unit frame as the attach vector; the
                        // coordinates are literal and have no other source.
                        backPath.k(20.0F, 11.0F);
                        backPath.g(7.83F);
                        backPath.j(5.59F, -5.59F);
                        backPath.i(12.0F, 4.0F);
                        backPath.j(-8.0F, 8.0F);
                        backPath.j(8.0F, 8.0F);
                        backPath.j(1.41F, -1.41F);
                        backPath.i(7.83F, 13.0F);
                        backPath.g(20.0F);
                        backPath.q(-2.0F);
                        backPath.d();
                        d1.e_2.a(backIconBuilder, backPath.e, backFill);
                        backIcon = backIconBuilder.b();
                        j7.a_2.a = backIcon;
                    }
                    // Uses onSurface, the color cases 3 and 6 give their text, with no modifier.
                    f0.i1_2.b(backIcon, "Назад", null, this.colors.onSurface, composer8, 48, 4);
                }
                return unit;
            case 8:
                h0.o_2 composer9 = (h0.o_2) composerObj;
                if ((((Integer) changed).intValue() & 3) == 2 && composer9.z()) {
                    composer9.M();
                } else {
                    // Cases 8 and 9 differ only in the string; both use the danger color, no
                    // style, and flags 6, 0 and 131066.
                    f0.q5_2.b("Удалить из чата", null, this.colors.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131066);
                }
                return unit;
            case 9:
                h0.o_2 composer10 = (h0.o_2) composerObj;
                if ((((Integer) changed).intValue() & 3) == 2 && composer10.z()) {
                    composer10.M();
                } else {
                    f0.q5_2.b("Удалить", null, this.colors.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131066);
                }
                return unit;
            case 10:
                h0.o_2 composer11 = (h0.o_2) composerObj;
                if ((((Integer) changed).intValue() & 3) == 2 && composer11.z()) {
                    composer11.M();
                } else {
                    // This reuses case 0's vector and color, but passes null for both the
                    // description and the modifier.
                    f0.i1_2.b(a.a_2.t(), null, null, this.colors.danger, composer11, 48, 4);
                }
                return unit;
            case 11:
                h0.o_2 composer12 = (h0.o_2) composerObj;
                if ((((Integer) changed).intValue() & 3) == 2 && composer12.z()) {
                    composer12.M();
                } else {
                    // The only branch calling f0.e3_2.a. It passes the modifier from
                    // a_2.f(modifier, 22) and the primary color; the other arguments are zero
                    // values and flags 6 and 28.
                    f0.e3_2.a(androidx.compose.foundation.layout.a_2.f(modifier, 22), this.colors.primary, 0.0F, 0L, 0, composer12, 6, 28);
                }
                return unit;
            case 12:
                h0.o_2 composer13 = (h0.o_2) composerObj;
                if ((((Integer) changed).intValue() & 3) == 2 && composer13.z()) {
                    composer13.M();
                } else {
                    // Case 12 and the default differ only in vector source, j7.a_2.B() here versus
                    // h8.d_2.L() below; both use accent and no modifier.
                    f0.i1_2.b(j7.a_2.B(), null, null, this.colors.accent, composer13, 48, 4);
                }
                return unit;
            default:
                h0.o_2 composer14 = (h0.o_2) composerObj;
                if ((((Integer) changed).intValue() & 3) == 2 && composer14.z()) {
                    composer14.M();
                } else {
                    // Catches every index not matched above, including negatives, so no index
                    // value throws from the switch itself.
                    f0.i1_2.b(h8.d_2.L(), null, null, this.colors.accent, composer14, 48, 4);
                }
                return unit;
        }
    }
}
