// Stand-in for Compose's Rect under the prettified geometry.Rect: the edges; translate(offset) moves them.
package geometry;

public final class Rect {
    public final float left, top, right, bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Rect translate(long offset) {
        float dx = y0.c_2.d(offset);
        float dy = y0.c_2.e(offset);
        return new Rect(left + dx, top + dy, right + dx, bottom + dy);
    }
}
