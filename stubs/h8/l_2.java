// Stand-in for an R8 merge of Compose and Kotlin functions (obfuscated h8.l_2): G = shadow (inert), h = Offset(x, y),
// n = Closeable.closeFinally (kotlin-stdlib), w = the SystemUpdate icon; c = the cached PersonAddAlt vector.
package h8;

import androidx.compose.ui.Modifier;

import java.io.Closeable;

public final class l_2 {
    public static d1.f_2 c;
    private static d1.f_2 update;

    private l_2() {
    }

    /** shadow(elevation, shape, clip) */
    public static t0.o_2 G(Modifier modifier, float elevation, Object shape, boolean clip) {
        return Modifier.keep(modifier);
    }

    /** Offset(x, y) */
    public static long h(float x, float y) {
        return y0.c_2.pack(x, y);
    }

    /** closeFinally(cause) */
    public static void n(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Icons.Filled.SystemUpdate */
    public static d1.f_2 w() {
        return update != null ? update : (update = new d1.f_2("Filled.SystemUpdate"));
    }
}
