// Stand-in for Compose's Transition animation (obfuscated m.d1_2), used only by the library internals in app/sheet: inert.
package m;

public class d1_2 {
    public d1_2() {
    }
}
