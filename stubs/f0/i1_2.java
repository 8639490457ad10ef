// Stand-in for Material3's IconKt (obfuscated f0.i1_2): b = Icon(imageVector, contentDescription, modifier, tint),
// recorded as its description, or as "icon:<vector name>" without one.
package f0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class i1_2 {
    private i1_2() {
    }

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            h0.o_2 composer, int changed, int defaults) {
        String text = contentDescription != null ? contentDescription
                : "icon:" + (imageVector == null ? "?" : imageVector.name);
        composer.text(text, modifier);
    }
}
