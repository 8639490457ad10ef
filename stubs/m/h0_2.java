// Stand-in for Compose's SeekableTransitionState entry (obfuscated m.h0_2), used only by the library internals in app/sheet: inert.
package m;

public class h0_2 {
    public h0_2() {
    }
}
