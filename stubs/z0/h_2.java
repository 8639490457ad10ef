// Stand-in for Compose's Brush (obfuscated z0.h_2), used only by the library internals in app/sheet: inert.
package z0;

public class h_2 {
    public h_2() {
    }
}
