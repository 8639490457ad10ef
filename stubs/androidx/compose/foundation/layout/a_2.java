// Stand-in for Compose's PaddingKt / OffsetKt / IntrinsicKt (obfuscated androidx.compose.foundation.layout.a_2):
// padding, offset, height(IntrinsicSize.Min). Nothing is laid out, so each keeps the modifier as it is.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** height(IntrinsicSize.Min) */
    public static t0.o_2 b(Modifier modifier) {
        return Modifier.keep(modifier);
    }

    /** offset(x, y) */
    public static t0.o_2 d(Modifier modifier, float x, float y) {
        return Modifier.keep(modifier);
    }

    /** padding(all) */
    public static t0.o_2 f(Modifier modifier, float all) {
        return Modifier.keep(modifier);
    }

    /** padding(horizontal, vertical) */
    public static t0.o_2 g(Modifier modifier, float horizontal, float vertical) {
        return Modifier.keep(modifier);
    }

    /** padding$default(horizontal, vertical) */
    public static t0.o_2 h(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Modifier.keep(modifier);
    }

    /** padding(start, top, end, bottom) */
    public static t0.o_2 i(Modifier modifier, float start, float top, float end, float bottom) {
        return Modifier.keep(modifier);
    }

    /** padding$default(start, top, end, bottom) */
    public static t0.o_2 j(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifier.keep(modifier);
    }
}
