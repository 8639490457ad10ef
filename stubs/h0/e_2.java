// Stand-in for Compose's BroadcastFrameClock.FrameAwaiter (obfuscated h0.e_2), used only by the library internals in app/sheet: inert.
package h0;

public class e_2 {
    public e_2() {
    }
}
