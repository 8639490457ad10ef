// Stand-in for Compose's Color (obfuscated z0.s_2): the boxed packed value; b = Black, b(alpha, color) = copy(alpha),
// c = equals, i = toString.
package z0;

public final class s_2 {
    public static final long b = o_2.c(0xFF000000L);

    public final long a;

    public s_2(long value) {
        this.a = value;
    }

    /** copy(alpha = alpha) */
    public static long b(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0x00FFFFFFL) | (a << 24)) << 32;
    }

    public static boolean c(long a, long b) {
        return a == b;
    }

    public static String i(long color) {
        return "Color(" + Long.toHexString(color >>> 32) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return i(a);
    }
}
