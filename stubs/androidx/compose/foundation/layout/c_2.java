// Stand-in for Compose's SizeKt (obfuscated androidx.compose.foundation.layout.c_2): a fillMaxWidth, b fillMaxHeight,
// c fillMaxSize; c(height), h(size), k(width). Nothing is laid out, so sizes keep the modifier as it is.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final FillElement a = new FillElement("fillMaxWidth");
    public static final FillElement b = new FillElement("fillMaxHeight");
    public static final FillElement c = new FillElement("fillMaxSize");

    private c_2() {
    }

    public static t0.o_2 c(Modifier modifier, float height) {
        return Modifier.keep(modifier);
    }

    public static t0.o_2 h(Modifier modifier, float size) {
        return Modifier.keep(modifier);
    }

    public static t0.o_2 k(Modifier modifier, float width) {
        return Modifier.keep(modifier);
    }
}
