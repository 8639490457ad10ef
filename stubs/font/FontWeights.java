// Stand-in for Compose's FontWeight.Companion under the prettified font.FontWeights (as b2.l_2).
package font;

public final class FontWeights {
    public static final b2.l_2 EMPHASIS = b2.l_2.i;

    private FontWeights() {
    }
}
