// Stand-in for Compose's SemanticsPropertyKey (obfuscated u1.t_2), used only by the library internals in app/sheet:
// a = setValue(receiver, value), kept nowhere.
package u1;

public final class t_2 {
    public final String name;

    public t_2(String name) {
        this.name = name;
    }

    public void a(j_2 receiver, Object value) {
        receiver.b(this, value);
    }
}
