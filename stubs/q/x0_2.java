// Stand-in for Compose's WindowInsetsHolder (obfuscated q.x0_2): no window insets here, so e (statusBars) is empty;
// u = the holders per view, s = the listener's users, t = the insets listener.
package q;

import java.util.WeakHashMap;

public final class x0_2 {
    public static final WeakHashMap u = new WeakHashMap();
    private static final x0_2 CURRENT = new x0_2();

    public final a_2 e = new a_2();
    public int s;
    public final a0 t = new a0();

    static x0_2 current() {
        return CURRENT;
    }
}
