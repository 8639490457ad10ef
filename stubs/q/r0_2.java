// Stand-in for Compose's RowScope (obfuscated q.r0_2): INSTANCE is the scope handed to row contents; a() = weight(1f)
// on a new modifier (inert).
package q;

public class r0_2 {
    public static final r0_2 INSTANCE = new r0_2();

    protected r0_2() {
    }

    public static t0.o_2 a() {
        return t0.l_2.a;
    }
}
