// Stand-in for Compose's ComposableLambdaKt (obfuscated p0.f_2): composableLambda(composer, key, block).
package p0;

public final class f_2 {
    private f_2() {
    }

    /** composableLambda(composer, key, tracked = true, block) */
    public static a_2 b(h0.o_2 composer, int key, Object block) {
        return new a_2(key, block, true);
    }
}
