// Stand-in for Compose's Placeable (obfuscated m1.n0_2), used only by the library internals in app/sheet: inert.
package m1;

public class n0_2 {
    public n0_2() {
    }
}
