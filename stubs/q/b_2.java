// Stand-in for Compose's Arrangement.Vertical (obfuscated q.b_2): a name only; e(composer) = WindowInsetsHolder.current()
// (the window insets; none here).
package q;

public interface b_2 {
    static x0_2 e(h0.o_2 composer) {
        return x0_2.current();
    }
}
