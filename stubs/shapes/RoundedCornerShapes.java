// Stand-in for Compose's RoundedCornerShape(dp) under the prettified shapes.RoundedCornerShapes (as u.e_2.b).
package shapes;

public final class RoundedCornerShapes {
    private RoundedCornerShapes() {
    }

    public static u.d_2 of(float corner) {
        return u.e_2.b(corner);
    }
}
