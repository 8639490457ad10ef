// Stand-in for Compose's Density (obfuscated i2.b_2): o0(px) = px.toDp() at the host's density.
package i2;

public final class b_2 {
    public final float a;

    public b_2(float density) {
        this.a = density;
    }

    public float o0(float px) {
        return px / a;
    }

    public float o0(int px) {
        return px / a;
    }
}
