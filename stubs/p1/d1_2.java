// Stand-in for Compose's CompositionLocals (obfuscated p1.d1_2): e = LocalDensity, the host's display density.
package p1;

public final class d1_2 {
    public static final h0.l2_2 e = new h0.l2_2(
            () -> new i2.b_2(h0.o_2.current().context().getResources().getDisplayMetrics().density));

    private d1_2() {
    }
}
