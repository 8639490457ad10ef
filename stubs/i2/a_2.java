// Stand-in for Compose's Constraints (obfuscated i2.a_2), packed in a long as here: d = hasBoundedWidth, h = maxWidth.
// Nothing is laid out, so constraints are unbounded.
package i2;

public final class a_2 {
    private a_2() {
    }

    public static boolean d(long constraints) {
        return false;
    }

    public static int h(long constraints) {
        return Integer.MAX_VALUE;
    }
}
