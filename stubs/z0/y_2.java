// Stand-in for Compose's LinearGradient (obfuscated z0.y_2): the colors and ends, kept and not drawn.
package z0;

import java.util.List;

public final class y_2 {
    public final List a;
    public final long b;
    public final long c;

    public y_2(List colors, long start, long end) {
        this.a = colors;
        this.b = start;
        this.c = end;
    }
}
