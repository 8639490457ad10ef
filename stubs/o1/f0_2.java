// Stand-in for Compose's LayoutNodeDrawScope (obfuscated o1.f0_2), used only by the library internals in app/sheet:
// a = drawContent (nothing is drawn).
package o1;

public class f0_2 extends b1.d_2 {
    public void a() {
    }
}
