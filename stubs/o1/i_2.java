// Stand-in for Compose's ComposeUiNode.Companion members (obfuscated o1.i_2): b = Constructor, d =
// SetResolvedCompositionLocals, e = SetMeasurePolicy, f = SetCompositeKeyHash; all inert.
package o1;

public final class i_2 {
    public static final n_2 b = new n_2();
    public static final h_2 d = new h_2();
    public static final h_2 e = new h_2();
    public static final h_2 f = new h_2();

    private i_2() {
    }
}
