// Stand-in for Compose's GraphicsLayerScope (obfuscated z0.f0_2): alpha a, scaleX e, scaleY f, translationX l,
// translationY m -- kept, nothing is drawn.
package z0;

public class f0_2 {
    public float alpha = 1f, scaleX = 1f, scaleY = 1f, translationX, translationY;

    public void a(float alpha) {
        this.alpha = alpha;
    }

    public void e(float scaleX) {
        this.scaleX = scaleX;
    }

    public void f(float scaleY) {
        this.scaleY = scaleY;
    }

    public void l(float translationX) {
        this.translationX = translationX;
    }

    public void m(float translationY) {
        this.translationY = translationY;
    }
}
