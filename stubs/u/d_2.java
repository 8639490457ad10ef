// Stand-in for Compose's RoundedCornerShape (obfuscated u.d_2): the corner size, kept and not drawn.
package u;

public final class d_2 implements z0.d0_2 {
    public final float a;

    public d_2(float corner) {
        this.a = corner;
    }
}
