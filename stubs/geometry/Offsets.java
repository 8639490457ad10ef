// Stand-in for Compose's Offset accessors under the prettified geometry.Offsets (as y0.c_2): y(offset).
package geometry;

public final class Offsets {
    private Offsets() {
    }

    public static float y(long offset) {
        return y0.c_2.e(offset);
    }
}
