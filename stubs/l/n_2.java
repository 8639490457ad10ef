// Stand-in for Compose's AnimatedContent size modifier (obfuscated l.n_2), used only by the library internals in
// app/sheet: b = the state of the size animation.
package l;

public final class n_2 {
    public final h0.k2 b;

    public n_2(h0.k2 state) {
        this.b = state;
    }
}
