// Stand-in for Compose's VectorKt (obfuscated d1.i0_2): a = DefaultFillType (NonZero).
package d1;

public final class i0_2 {
    public static final int a = 0;

    private i0_2() {
    }
}
