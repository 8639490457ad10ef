// Stand-in for Compose's PathBuilder (obfuscated d1.g_2): e = the path nodes; the drawing calls keep nothing.
package d1;

import java.util.ArrayList;

public final class g_2 {
    public final ArrayList e = new ArrayList();

    public g_2(int unused) {
    }

    /** close */
    public void d() {
    }

    /** curveTo */
    public void e(float x1, float y1, float x2, float y2, float x3, float y3) {
    }

    /** curveToRelative */
    public void f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }

    /** horizontalLineTo */
    public void g(float x) {
    }

    /** horizontalLineToRelative */
    public void h(float dx) {
    }

    /** lineTo */
    public void i(float x, float y) {
    }

    /** lineToRelative */
    public void j(float dx, float dy) {
    }

    /** moveTo */
    public void k(float x, float y) {
    }

    /** reflectiveCurveTo */
    public void l(float x1, float y1, float x2, float y2) {
    }

    /** reflectiveCurveToRelative */
    public void m(float dx1, float dy1, float dx2, float dy2) {
    }

    /** verticalLineTo */
    public void p(float y) {
    }

    /** verticalLineToRelative */
    public void q(float dy) {
    }
}
