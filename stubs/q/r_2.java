// Stand-in for Compose's BoxWithConstraintsScope (obfuscated q.r_2): a = the density, b = the constraints (unbounded:
// nothing is laid out).
package q;

public final class r_2 {
    public final i2.b_2 a;
    public final long b;

    public r_2(i2.b_2 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}
