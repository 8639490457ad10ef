// Stand-in for Compose's EnterExitState target (obfuscated l.u0_2), used only by the library internals in app/sheet: inert.
package l;

public class u0_2 {
    public u0_2() {
    }
}
