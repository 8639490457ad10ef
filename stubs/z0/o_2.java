// Stand-in for Compose's graphics top-level functions (obfuscated z0.o_2): c = Color(argb) as the packed value,
// a = RectangleShape.
package z0;

public final class o_2 {
    public static final d0_2 a = new d0_2() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private o_2() {
    }

    /** Color(argb): the packed color value (argb in the high 32 bits, as Compose's sRGB colors are). */
    public static long c(long argb) {
        return argb << 32;
    }
}
