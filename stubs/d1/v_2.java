// Stand-in for Compose's PathNode.RelativeLineTo (obfuscated d1.v_2): the point, kept and not drawn.
package d1;

public final class v_2 {
    public final float a;
    public final float b;

    public v_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
