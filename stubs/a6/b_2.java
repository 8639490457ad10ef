// Stand-in for Compose's DrawContext (obfuscated a6.b_2): nothing is drawn (see b1.d_2); p = canvas (save m, restore l),
// r/D = size get/set, f = transform (i6.c_2).
package a6;

public class b_2 {
    public final Object f = new i6.c_2();

    /** A canvas: m = save, l = restore. */
    public static final class Canvas {
        public void m() {
        }

        public void l() {
        }
    }

    public Canvas p() {
        return new Canvas();
    }

    public long r() {
        return 0L;
    }

    public void D(long size) {
    }
}
