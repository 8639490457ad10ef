// Stand-in for Material3 composables as R8 merged them (obfuscated f0.n0_2): c = DropdownMenuItem, e = HorizontalDivider,
// f = IconButton, g = MaterialTheme, l = TextButton. The buttons give their onClick to the texts inside.
// Defaults masks: a flag passed as false with its default bit set means "enabled" (the default).
package f0;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class n0_2 {
    private n0_2() {
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, ...) */
    public static void c(Object text, Function0 onClick, Modifier modifier, Object leadingIcon, boolean enabled,
            Object trailingIcon, Object colors, Object contentPadding, h0.o_2 composer, int changed, int defaults) {
        boolean on = enabled || (defaults & 16) != 0;
        composer.scope(-1564254468, modifier, on ? onClick : null, null, null, null);
        composer.content(leadingIcon, null);
        composer.content(text, null);
        composer.content(trailingIcon, null);
        composer.r(false);
    }

    /** HorizontalDivider(modifier, thickness, color): nothing to record. */
    public static void e(Modifier modifier, float thickness, long color, h0.o_2 composer, int changed, int defaults) {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, h0.o_2 composer, int changed, int defaults) {
        boolean on = enabled || (defaults & 4) != 0;
        composer.scope(1076180498, modifier, on ? onClick : null, null, null, null);
        composer.content(content, null);
        composer.r(false);
    }

    /** MaterialTheme(colorScheme, shapes, typography, content) */
    public static void g(h0_2 colorScheme, Object shapes, r5 typography, Object content, h0.o_2 composer, int changed) {
        composer.provide(new Object[] {j0_2.a.a(colorScheme), s5_2.a.a(typography)}, content, composer, 0);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content: RowScope) */
    public static void l(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, h0.o_2 composer, int changed, int defaults) {
        boolean on = enabled || (defaults & 4) != 0;
        composer.scope(-1776133769, modifier, on ? onClick : null, null, null, null);
        composer.content(content, q.r0_2.INSTANCE);
        composer.r(false);
    }
}
