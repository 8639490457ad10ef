// Stand-in for Compose's MeasurePolicy under the prettified layout.MeasurePolicy (as m1.f0_2).
package layout;

public final class MeasurePolicy extends m1.f0_2 {
    public MeasurePolicy(String name) {
        super(name);
    }
}
