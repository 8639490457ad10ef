// Stand-in for Compose's DrawScope (obfuscated b1.d_2). Nothing is drawn here, so no draw block ever receives one;
// the members only give the code something to compile against: E drawContext, S center, c size, z toPx, u drawRect.
package b1;

public class d_2 {
    public a6.b_2 E() {
        return new a6.b_2();
    }

    public long S() {
        return 0L;
    }

    public long c() {
        return 0L;
    }

    public float z(float dp) {
        return dp;
    }

    public void u(Object brush, long topLeft, long size, g_2 style) {
    }

    /** drawRect$default(brush ...) */
    public static void a0(d_2 scope, Object brush, Object shape, float alpha, Object style, int defaults) {
    }
}
