// Stand-in for Compose's AnimatedVisibilityScope (obfuscated l.x_2): INSTANCE is handed to the visible content.
package l;

public class x_2 {
    public static final x_2 INSTANCE = new x_2();

    protected x_2() {
    }
}
