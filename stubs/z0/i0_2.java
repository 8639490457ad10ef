// Stand-in for Compose's BorderStroke (obfuscated z0.i0_2), used only by the library internals in app/sheet: inert.
package z0;

public class i0_2 {
    public i0_2() {
    }
}
