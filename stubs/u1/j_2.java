// Stand-in for Compose's SemanticsPropertyReceiver (obfuscated u1.j_2), used only by the library internals in app/sheet:
// b = set(key, value); nothing is kept (no accessibility tree here).
package u1;

public class j_2 {
    public void b(Object key, Object value) {
    }
}
