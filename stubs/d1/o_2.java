// Stand-in for Compose's PathNode.MoveTo (obfuscated d1.o_2): the point, kept and not drawn.
package d1;

public final class o_2 {
    public final float a;
    public final float b;

    public o_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
