// Stand-in for R8-outlined Compose call sequences and string helpers (obfuscated a5.a_2).
package a5;

public final class a_2 {
    private a_2() {
    }

    /** end(false) of the previous group; startReplaceableGroup(key); rememberedValue() */
    public static Object g(int key, h0.o_2 composer, boolean isNode) {
        composer.r(isNode);
        composer.R(key);
        return composer.H();
    }

    public static String h(String a, int b) {
        return a + b;
    }

    public static String i(String a, String b, String c) {
        return a + b + c;
    }

    /** content(composer, changed); end(a); end(b) */
    public static void q(int changed, Object content, h0.o_2 composer, boolean a, boolean b) {
        h0.o_2.call(content, composer, changed);
        composer.r(a);
        composer.r(b);
    }

    /** Updater.set(compositeKeyHash): kept in the slot the caller compares with. */
    public static void r(int hash, h0.o_2 composer, int hash2, Object setter) {
        composer.d0(hash);
    }

    /** materializer(updater, composer, changed); startReplaceableGroup(key) */
    public static void s(int changed, p0.a_2 materializer, h0.x1_2 updater, h0.o_2 composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.R(key);
    }

    /** materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key) */
    public static void t(h0.o_2 composer, p0.a_2 materializer, h0.o_2 composer2, Integer changed, int key) {
        materializer.invoke(new h0.x1_2(composer), composer2, changed);
        composer.R(key);
    }

    /** end(a); end(b); end(c); end(d) */
    public static void u(h0.o_2 composer, boolean a, boolean b, boolean c, boolean d) {
        composer.r(a);
        composer.r(b);
        composer.r(c);
        composer.r(d);
    }
}
