// Stand-in for Compose's SeekableTransitionState entry (obfuscated m.h0_2), used by the library internals in app/sheet
// (inert), and for the animated float State GradientBorderDrawer keeps (an InfiniteTransition value): 0 here.
package m;

public class h0_2 implements h0.k2 {
    public h0_2() {
    }

    @Override
    public Object getValue() {
        return 0.0f;
    }
}
