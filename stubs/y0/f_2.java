// Stand-in for Compose's Size (obfuscated y0.f_2): packed float pairs; d(size) = width, b(size) = height.
package y0;

public final class f_2 {
    private f_2() {
    }

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
