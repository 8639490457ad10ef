// Stand-in for Compose's Composition (obfuscated h0.u_2), used only by the library internals in app/sheet (the composer
// stand-in h0.o_2 does its work): x = recordWriteOf, j = setContent (no-ops).
package h0;

public class u_2 {
    public void x(Object value) {
    }

    public void j(p0.a_2 content) {
    }
}
