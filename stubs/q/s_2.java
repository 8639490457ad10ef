// Stand-in for Compose's ColumnKt (obfuscated q.s_2): a = columnMeasurePolicy (nothing is measured).
package q;

public final class s_2 {
    private s_2() {
    }

    public static m1.f0_2 a(b_2 arrangement, t0.e_2 alignment, h0.o_2 composer) {
        return new m1.f0_2("Column");
    }
}
