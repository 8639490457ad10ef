// Stand-in for Material3's ProgressIndicatorKt (obfuscated f0.e3_2): a = CircularProgressIndicator, b = LinearProgressIndicator
// (progress); nothing is drawn, so nothing is recorded.
package f0;

import androidx.compose.ui.Modifier;

public final class e3_2 {
    private e3_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            h0.o_2 composer, int changed, int defaults) {
    }

    public static void b(float progress, Modifier modifier, long color, long trackColor, h0.o_2 composer, int changed) {
    }
}
