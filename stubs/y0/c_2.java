// Stand-in for Compose's Offset (obfuscated y0.c_2): packed float pairs, boxed as this class (a = the packed value);
// b = Zero, c = Infinite, d = Unspecified; d(offset) = x, e(offset) = y, h(factor, offset) = times.
package y0;

public final class c_2 {
    public static final long b = 0L;
    public static final long c = pack(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final long d = pack(Float.NaN, Float.NaN);

    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long h(float factor, long offset) {
        return pack(d(offset) * factor, e(offset) * factor);
    }
}
