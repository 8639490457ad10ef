// Stand-in for Material3's TextKt (obfuscated f0.q5_2): b = Text(text, modifier, color, fontSize, ..., style), which
// records the text on the screen with its own modifier's handlers or the nearest enclosing ones.
package f0;

import androidx.compose.ui.Modifier;

public final class q5_2 {
    private q5_2() {
    }

    public static void b(Object text, Modifier modifier, long color, long fontSize, Object fontStyle, b2.l_2 fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, h0.o_2 composer, int changed, int changed1, int defaults) {
        composer.text(text == null ? null : text.toString(), modifier);
    }
}
