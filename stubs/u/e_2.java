// Stand-in for Compose's RoundedCornerShapeKt (obfuscated u.e_2): a = CircleShape (also as a()), b(dp) = RoundedCornerShape(dp).
package u;

public final class e_2 {
    public static final d_2 a = new d_2(50f);

    private e_2() {
    }

    public static d_2 a() {
        return a;
    }

    public static d_2 b(float corner) {
        return new d_2(corner);
    }
}
