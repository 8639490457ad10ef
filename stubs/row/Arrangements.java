// Stand-in for Compose's Arrangement under the prettified row.Arrangements (as q.i_2).
package row;

public final class Arrangements {
    public static final Arrangement START = q.i_2.a;

    private Arrangements() {
    }
}
