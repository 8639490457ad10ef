// Stand-in for Compose's LazyItemScopeImpl (obfuscated androidx.compose.foundation.lazy.a_2): INSTANCE is handed to items; a(spec) = Modifier.animateItemPlacement (inert).
package androidx.compose.foundation.lazy;

public final class a_2 implements LazyItemScope {
    public static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /** animateItemPlacement(spec): nothing is animated. */
    public t0.o_2 a(Object spec) {
        return t0.l_2.a;
    }
}
