// Stand-in for Compose's TextStyle (obfuscated w1.u_2): color, size, weight, letter spacing, line height kept, not used.
package w1;

public final class u_2 {
    public final long a;
    public final long b;
    public final b2.l_2 c;
    public final long d;
    public final long e;

    public u_2(long color, long fontSize, b2.l_2 fontWeight, long letterSpacing, long lineHeight, int defaults) {
        this.a = color;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = letterSpacing;
        this.e = lineHeight;
    }
}
