// Stand-in for Compose's AndroidUiFrameClock (obfuscated h0.f1_2), used only by the library internals in app/sheet:
// f = its Choreographer.
package h0;

public final class f1_2 {
    public final Object f = android.view.Choreographer.getInstance();
}
