// Stand-in for Compose's WindowInsets (obfuscated q.m0_2), used only by the library internals in app/sheet: inert.
package q;

public class m0_2 {
    public m0_2() {
    }
}
