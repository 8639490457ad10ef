// Stand-in for Compose's LayoutDirection (obfuscated i2.l_2), used only by the library internals in app/sheet: inert.
package i2;

public class l_2 {
    public l_2() {
    }
}
