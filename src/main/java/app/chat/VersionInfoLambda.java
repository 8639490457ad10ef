/*
 * Draws a version-info screen in Compose using two instances of one class. Kind 0 lays out a
 * rounded surface colored c.surface whose content is a kind 1 instance with the same colors, back
 * handler and version name. Kind 1 emits a column holding an icon in a tinted box, a title, a chip
 * with the version label, a description and a button that runs $onBack. Both kinds skip their
 * content and call M() when the changed flags and the composer's z() say so.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VersionInfoLambda implements Function2 {
    /**
     * Kind 0 builds the outer surface; any other value builds the inner column.
     */
    public final int kind;
    public final ValvozaColors $colors;
    public final Function0<Unit> $onBack;
    public final String $versionName;

    /**
     * kind is the last constructor argument, unlike its position among the fields.
     */
    public VersionInfoLambda(ValvozaColors colors, Function0 onBack, String versionName, int kind) {
        this.kind = kind;
        this.$colors = colors;
        this.$onBack = onBack;
        this.$versionName = versionName;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String versionName = this.$versionName;
        ValvozaColors c = this.$colors;
        switch (kind) {
            case 0: {
                h0.o_2 $composer = (h0.o_2) obj;
                // Content is skipped only when the low two bits of the changed value equal 2 and
                // $composer.z() is true; then only M() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.z()) {
                    u.d_2 shape = u.e_2.b(26);
                    long surface = c.surface;
                    // The inner lambda is rebuilt on each call with kind 1 and passed through
                    // p0.f_2.b under a fixed key.
                    f0.i4_2.a(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 28, 0.0f, 2), shape, surface, 0L, 0.0f, 0.0f, p0.f_2.b($composer, -1298519269, new VersionInfoLambda(c, this.$onBack, versionName, 1)), $composer, 12582918, 120);
                } else {
                    $composer.M();
                }
                return unit;
            }
            default: {
                h0.o_2 $composer2 = (h0.o_2) obj;
                int $changed = ((Number) obj2).intValue();
                // This boxed zero is the value every materializer call below receives.
                Integer num = 0;
                if (($changed & 3) != 2 || !$composer2.z()) {
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    Modifier content$iv = androidx.compose.foundation.layout.a_2.f(fill, 24);
                    t0.e_2 horizontal = t0.b_2.q;
                    // The same spacing of 12 is used both as the column's arrangement gap and as
                    // an argument to the chip's a_2.g modifier.
                    float spacing = 12;
                    q.f_2 arrangement = new q.f_2(spacing);
                    // Opens the column block. The icon box and the chip box below repeat the same
                    // steps: R with a group key, the measure policy, R(-1323940314), reading P and
                    // n(), U(), then m(constructor) when O is true or g0() otherwise, then setting
                    // the measure policy and locals, then writing the key hash if needed.
                    $composer2.R(-483455358);
                    m1.f0_2 columnMeasurePolicy = q.s_2.a(arrangement, horizontal, $composer2);
                    $composer2.R(-1323940314);
                    int compoundKeyHash = $composer2.P;
                    h0.h1_2 localMap = $composer2.n();
                    o1.n_2 constructor = o1.i_2.b;
                    p0.a_2 materializerOf = m1.s0_2.h(content$iv);
                    $composer2.U();
                    if ($composer2.O) {
                        $composer2.m(constructor);
                    } else {
                        $composer2.g0();
                    }
                    o1.h_2 setMeasurePolicy = o1.i_2.e;
                    h0.q_2.L(setMeasurePolicy, $composer2, columnMeasurePolicy);
                    o1.h_2 setLocals = o1.i_2.d;
                    h0.q_2.L(setLocals, $composer2, localMap);
                    o1.h_2 setKeyHash = o1.i_2.f;
                    // The key hash is written when O is true or when the stored H() differs from
                    // compoundKeyHash; otherwise the stored value already matches.
                    if ($composer2.O || !Intrinsics.areEqual($composer2.H(), Integer.valueOf(compoundKeyHash))) {
                        a5.a_2.r(compoundKeyHash, $composer2, compoundKeyHash, setKeyHash);
                    }
                    a5.a_2.t($composer2, materializerOf, $composer2, num, 2058660585);
                    Modifier.Companion companion2 = Modifier.Companion;
                    Modifier content$iv$iv = h8.d_2.l(androidx.compose.foundation.layout.c_2.h(companion2, 64), u.e_2.b(20));
                    // The icon background is derived from c.accent with 0.16f, so it follows the
                    // accent color.
                    long tint = z0.s_2.b(0.16f, c.accent);
                    z0.d0_2 rectangle = z0.o_2.a;
                    Modifier background$default$iv$iv = androidx.compose.foundation.a_2.b(content$iv$iv, tint, rectangle);
                    t0.g_2 center = t0.b_2.i;
                    $composer2.R(733328855);
                    m1.f0_2 boxMeasurePolicy = q.o_2.c(center, false, $composer2);
                    $composer2.R(-1323940314);
                    int compoundKeyHash2 = $composer2.P;
                    h0.h1_2 localMap2 = $composer2.n();
                    p0.a_2 materializerOf2 = m1.s0_2.h(background$default$iv$iv);
                    $composer2.U();
                    if ($composer2.O) {
                        $composer2.m(constructor);
                    } else {
                        $composer2.g0();
                    }
                    h0.q_2.L(setMeasurePolicy, $composer2, boxMeasurePolicy);
                    h0.q_2.L(setLocals, $composer2, localMap2);
                    if ($composer2.O || !Intrinsics.areEqual($composer2.H(), Integer.valueOf(compoundKeyHash2))) {
                        a5.a_2.r(compoundKeyHash2, $composer2, compoundKeyHash2, setKeyHash);
                    }
                    // Here the materializer call and R(2058660585) are done by hand, with the same
                    // arguments that a5.a_2.t receives for the column and the chip box.
                    materializerOf2.g(new h0.x1_2($composer2), $composer2, num);
                    $composer2.R(2058660585);
                    ImageVector vector$iv$iv = l5.b_2.q();
                    long accent = c.accent;
                    f0.i1_2.b(vector$iv$iv, null, androidx.compose.foundation.layout.c_2.h(companion2, 32), accent, $composer2, 432, 0);
                    // Ends the icon box. The next such call ends the chip box and the last one
                    // ends the column, so the blocks close in reverse order of opening.
                    a5.a_2.u($composer2, false, true, false, false);
                    long titleSize = l5.b_2.v(20);
                    b2.l_2 titleWeight = b2.l_2.j;
                    // The title and the description both pass h2.g_2(3); the chip label passes
                    // null in that position.
                    f0.q5_2.b("Установлена последняя версия", null, c.textPrimary, titleSize, null, titleWeight, 0L, new h2.g_2(3), 0L, 0, false, 0, 0, null, $composer2, 199686, 0, 130514);
                    // Chip modifier: a c.chipBackground background over h8.d_2.l(companion2,
                    // u.e_2.a()), then a_2.g with spacing (12) and 4.
                    Modifier background$default$iv = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(h8.d_2.l(companion2, u.e_2.a()), c.chipBackground, rectangle), spacing, 4);
                    $composer2.R(733328855);
                    m1.f0_2 boxMeasurePolicy2 = q.o_2.c(t0.b_2.e, false, $composer2);
                    $composer2.R(-1323940314);
                    int compoundKeyHash3 = $composer2.P;
                    h0.h1_2 localMap3 = $composer2.n();
                    p0.a_2 materializerOf3 = m1.s0_2.h(background$default$iv);
                    $composer2.U();
                    if ($composer2.O) {
                        $composer2.m(constructor);
                    } else {
                        $composer2.g0();
                    }
                    h0.q_2.L(setMeasurePolicy, $composer2, boxMeasurePolicy2);
                    h0.q_2.L(setLocals, $composer2, localMap3);
                    if ($composer2.O || !Intrinsics.areEqual($composer2.H(), Integer.valueOf(compoundKeyHash3))) {
                        a5.a_2.r(compoundKeyHash3, $composer2, compoundKeyHash3, setKeyHash);
                    }
                    a5.a_2.t($composer2, materializerOf3, $composer2, num, 2058660585);
                    // When p7.h_2.w0(versionName) holds, the chip reads "Valvoza —" instead of
                    // showing the name.
                    String label = "Valvoza " + String.valueOf(p7.h_2.w0(versionName) ? "—" : versionName);
                    long labelSize = l5.b_2.v(13);
                    b2.l_2 labelWeight = b2.l_2.i;
                    f0.q5_2.b(label, null, c.chipText, labelSize, null, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 199680, 0, 131026);
                    a5.a_2.u($composer2, false, true, false, false);
                    // The description text takes field k of the f0.r5 read from the composer
                    // through f0.s5_2.a, instead of a size and weight set here.
                    f0.q5_2.b("Обновлять нечего — вы уже пользуетесь свежей сборкой.", null, c.textSecondary, 0L, null, null, 0L, new h2.g_2(3), 0L, 0, false, 0, 0, ((f0.r5) $composer2.k(f0.s5_2.a)).k, $composer2, 6, 0, 65018);
                    q2.e_2.a($composer2, androidx.compose.foundation.layout.c_2.c(companion2, 2));
                    // The button gets $onBack and the fill modifier, with the same fill element
                    // that the outer column's modifier starts from.
                    ChatComposablesKt.PrimaryButton("Хорошо", this.$onBack, fill, false, $composer2, 390, 8);
                    a5.a_2.u($composer2, false, true, false, false);
                } else {
                    $composer2.M();
                }
                return unit;
            }
        }
    }
}
