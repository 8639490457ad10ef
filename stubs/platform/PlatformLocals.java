// Stand-in for Compose's AndroidCompositionLocals under the prettified platform.PlatformLocals: viewKey = LocalView
// (the ComposeView of the pass).
package platform;

public final class PlatformLocals {
    public static final h0.l2_2 viewKey = new h0.l2_2(() -> null);

    private PlatformLocals() {
    }
}
