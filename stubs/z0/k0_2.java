// Stand-in for Compose's SolidColor (obfuscated z0.k0_2): the color, kept and not drawn.
package z0;

public final class k0_2 {
    public final long a;

    public k0_2(long color) {
        this.a = color;
    }
}
