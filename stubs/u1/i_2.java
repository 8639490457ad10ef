// Stand-in for Compose's SemanticsActions (obfuscated u1.i_2), used only by the library internals in app/sheet.
package u1;

public final class i_2 {
    public static final t_2 d = new t_2("ScrollBy");

    private i_2() {
    }
}
