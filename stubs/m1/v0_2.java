// Stand-in for Compose's MeasurePolicy (Layout) (obfuscated m1.v0_2), used only by the library internals in app/sheet: inert.
package m1;

public class v0_2 {
    public v0_2() {
    }
}
