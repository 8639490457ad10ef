// Stand-in for Compose's AccessibilityAction (obfuscated u1.a_2), used only by the library internals in app/sheet: inert.
package u1;

public class a_2 {
    public final String a;
    public final Object b;

    public a_2(String label, Object action) {
        this.a = label;
        this.b = action;
    }
}
