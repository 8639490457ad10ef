// Stand-in for Compose's TextInputSession (obfuscated c2.d0_2), used only by the library internals in app/sheet: inert.
package c2;

public class d0_2 {
    public d0_2() {
    }
}
