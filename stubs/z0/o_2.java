// Stand-in for Compose's graphics top-level functions (obfuscated z0.o_2): c = Color(argb) as the packed value,
// a = RectangleShape (an instance of this class, which code holds both as a Shape and as this type).
package z0;

public final class o_2 implements d0_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    /** Color(argb): the packed color value (argb in the high 32 bits, as Compose's sRGB colors are). */
    public static long c(long argb) {
        return argb << 32;
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
