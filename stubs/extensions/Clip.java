// Stand-in for Compose's clip(shape) under the prettified extensions.Clip (as h8.d_2.l): inert.
package extensions;

public final class Clip {
    private Clip() {
    }

    public static ui.Modifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return h8.d_2.l(modifier, shape);
    }
}
