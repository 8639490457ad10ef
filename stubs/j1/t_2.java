// Stand-in for Compose's PointerInputChange (obfuscated j1.t_2), used only by the library internals in app/sheet:
// a = consume (no pointer events here).
package j1;

public class t_2 {
    public void a() {
    }
}
