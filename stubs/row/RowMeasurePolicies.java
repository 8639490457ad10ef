// Stand-in for Compose's rowMeasurePolicy under the prettified row.RowMeasurePolicies (as q.q0_2.a).
package row;

public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static layout.MeasurePolicy of(q.d_2 arrangement, t0.f_2 alignment, compose.Composer composer) {
        return new layout.MeasurePolicy("Row");
    }
}
