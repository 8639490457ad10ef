// Stand-in for Compose's Offset(x, y) under the prettified math.CloseableUtils (the name is misleading; used only by the
// library internals in bringintoview): pack(x, y).
package math;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static long pack(float x, float y) {
        return y0.c_2.pack(x, y);
    }
}
