/*
 * Applies a scale value to a graphics layer by passing 0.62 plus 0.38 times the scale to the
 * layer's a method.
 */
package chat;

public final class ScaleLayerBlock implements g7.c_2 {
    public final float scale;

    public ScaleLayerBlock(float scale) {
        this.scale = scale;
    }

    @Override // g7.c_2
    public final Object i(Object receiver) {
        z0.f0_2 graphicsLayer = (z0.f0_2) receiver;
        h7.j_2.e(graphicsLayer, "$this$graphicsLayer");
        // Linear map: 0 -> 0.62, 1 -> 1.0
        graphicsLayer.a(0.62f + (0.38f * this.scale));
        return u6.k_2.a;
    }
}
