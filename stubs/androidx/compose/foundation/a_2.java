// Stand-in for Compose's foundation modifiers (obfuscated androidx.compose.foundation.a_2): a/b = background (inert),
// e = clickable, whose handler the composer stand-in gives to the texts inside.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** background(brush) */
    public static t0.o_2 a(Modifier modifier, Object brush) {
        return Modifier.keep(modifier);
    }

    /** background(color, shape) */
    public static t0.o_2 b(Modifier modifier, long color, Object shape) {
        return Modifier.keep(modifier);
    }

    /** clickable$default(enabled, onClick): the callers leave enabled to its default (true) through the mask. */
    public static t0.o_2 e(Modifier modifier, boolean enabled, Function0 onClick, int defaults) {
        return Modifier.clickable(modifier, enabled || (defaults & 1) != 0, onClick, null);
    }
}
