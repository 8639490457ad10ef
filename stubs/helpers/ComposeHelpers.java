// Stand-in for R8-outlined Compose sequences under the prettified helpers.ComposeHelpers (as a5.a_2 r, s, u).
package helpers;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set(compositeKeyHash): kept in the slot the caller compares with. */
    public static void updateKeyHash(int hash, compose.Composer composer, int hash2, Object setter) {
        a5.a_2.r(hash, (h0.o_2) composer, hash2, setter);
    }

    /** materializer(updater, composer, changed); startReplaceableGroup(key) */
    public static void materialize(int changed, p0.a_2 materializer, compose.SkippableUpdater updater, compose.Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** end(a); end(b); end(c); end(d) */
    public static void endGroups(compose.Composer composer, boolean a, boolean b, boolean c, boolean d) {
        a5.a_2.u((h0.o_2) composer, a, b, c, d);
    }
}
