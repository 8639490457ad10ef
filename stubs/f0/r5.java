// Stand-in for Material3's Typography (obfuscated f0.r5): its styles in Compose's order (a displayLarge ... o labelSmall);
// the constructor takes the seven the app sets (titleLarge, titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge,
// labelMedium), the rest keep a plain style.
package f0;

import w1.u_2;

public final class r5 {
    private static final u_2 PLAIN = new u_2(0L, 0L, null, 0L, 0L, 0);

    public final u_2 a = PLAIN, b = PLAIN, c = PLAIN, d = PLAIN, e = PLAIN, f = PLAIN;
    public final u_2 g, h;
    public final u_2 i = PLAIN;
    public final u_2 j, k, l, m, n;
    public final u_2 o = PLAIN;

    public r5(u_2 titleLarge, u_2 titleMedium, u_2 bodyLarge, u_2 bodyMedium, u_2 bodySmall, u_2 labelLarge,
            u_2 labelMedium, int defaults) {
        this.g = titleLarge;
        this.h = titleMedium;
        this.j = bodyLarge;
        this.k = bodyMedium;
        this.l = bodySmall;
        this.m = labelLarge;
        this.n = labelMedium;
    }
}
