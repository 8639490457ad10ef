// Stand-in for Compose's SweepGradient (obfuscated z0.l0_2): the center and colors, kept and not drawn.
package z0;

import java.util.List;

public final class l0_2 {
    public final long a;
    public final List b;

    public l0_2(long center, List colors) {
        this.a = center;
        this.b = colors;
    }
}
