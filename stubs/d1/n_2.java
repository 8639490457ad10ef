// Stand-in for Compose's PathNode.LineTo (obfuscated d1.n_2): the point, kept and not drawn.
package d1;

public final class n_2 {
    public final float a;
    public final float b;

    public n_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
