// Stand-in for Compose's SemanticsProperties (obfuscated u1.q_2), used only by the library internals in app/sheet.
package u1;

public final class q_2 {
    public static final t_2 l = new t_2("IsContainer");
    public static final t_2 p = new t_2("VerticalScrollAxisRange");

    private q_2() {
    }
}
