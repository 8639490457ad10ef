// Stand-in for Compose's animated layer holder (obfuscated l.b0), used only by the library internals in app/sheet:
// c = the animated float state.
package l;

public final class b0 {
    public final h0.z0_2 c;

    public b0(h0.z0_2 value) {
        this.c = value;
    }
}
