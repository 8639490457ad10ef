// Stand-in for Material3's SurfaceKt (obfuscated f0.i4_2): a = Surface(modifier, shape, color, contentColor, ..., content);
// the content is composed, the modifier's handlers given to it.
package f0;

import androidx.compose.ui.Modifier;

public final class i4_2 {
    private i4_2() {
    }

    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, h0.o_2 composer, int changed, int defaults) {
        composer.scope(-513881741, modifier, null, null, null, null);
        composer.content(content, null);
        composer.r(false);
    }
}
