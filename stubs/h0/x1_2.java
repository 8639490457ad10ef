// Stand-in for Compose's SkippableUpdater (obfuscated h0.x1_2): wraps the composer for a node's modifier materializer.
package h0;

public final class x1_2 {
    public final o_2 a;

    public x1_2(o_2 composer) {
        this.a = composer;
    }
}
