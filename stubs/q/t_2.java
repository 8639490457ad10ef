// Stand-in for Compose's ColumnScope (obfuscated q.t_2): INSTANCE is the scope handed to column contents (a sheet's);
// a(modifier) = weight(1f) (inert).
package q;

public class t_2 {
    public static final t_2 INSTANCE = new t_2();

    protected t_2() {
    }

    public static t0.o_2 a(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.Modifier.keep(modifier);
    }
}
