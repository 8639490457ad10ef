// Stand-in for Material3's ShapeDefaults-like corner values R8 merged at g0.o_2 (used only by the library internals in
// app/sheet): five shapes, kept and not drawn.
package g0;

public final class o_2 {
    public static final u.d_2 a = new u.d_2(0f);
    public static final u.d_2 b = new u.d_2(4f);
    public static final u.d_2 c = new u.d_2(8f);
    public static final u.d_2 d = new u.d_2(12f);
    public static final u.d_2 e = new u.d_2(16f);

    private o_2() {
    }
}
