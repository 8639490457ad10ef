// Stand-in for Compose's AndroidWindowInsets (obfuscated q.a_2): e() = the insets, all zero here.
package q;

public final class a_2 {
    /** Insets: a left, b top?, c right, d top as the code reads it -- all 0. */
    public static final class Insets {
        public final int a, b, c, d;

        Insets() {
            a = b = c = d = 0;
        }
    }

    public Insets e() {
        return new Insets();
    }
}
