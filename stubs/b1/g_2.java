// Stand-in for Compose's Stroke draw style (obfuscated b1.g_2): kept and not drawn.
package b1;

public final class g_2 {
    public final float a;

    public g_2(float width, float miter, int cap, int join, int defaults) {
        this.a = width;
    }
}
