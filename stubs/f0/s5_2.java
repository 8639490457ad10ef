// Stand-in for Material3's TypographyKt (obfuscated f0.s5_2): a = LocalTypography (default: plain styles).
package f0;

public final class s5_2 {
    public static final h0.l2_2 a = new h0.l2_2(() -> {
        w1.u_2 plain = new w1.u_2(0L, 0L, null, 0L, 0L, 0);
        return new r5(plain, plain, plain, plain, plain, plain, plain, 0);
    });

    private s5_2() {
    }
}
