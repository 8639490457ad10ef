// Stand-in for Material3's Text under the prettified material.MaterialText (as f0.q5_2.b).
package material;

import androidx.compose.ui.Modifier;

public final class MaterialText {
    private MaterialText() {
    }

    public static void text(Object text, Modifier modifier, long color, long fontSize, Object fontStyle, b2.l_2 fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, compose.Composer composer, int changed, int changed1, int defaults) {
        f0.q5_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, (h0.o_2) composer, changed, changed1, defaults);
    }
}
