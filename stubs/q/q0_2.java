// Stand-in for Compose's RowKt (obfuscated q.q0_2): a = rowMeasurePolicy (nothing is measured).
package q;

public final class q0_2 {
    private q0_2() {
    }

    public static m1.f0_2 a(d_2 arrangement, t0.f_2 alignment, h0.o_2 composer) {
        return new m1.f0_2("Row");
    }
}
