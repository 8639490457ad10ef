// Stand-in for an R8 merge of Compose and Kotlin functions (obfuscated a.a_2): h = coerceIn(float), k = compareValues
// (long), O = statusBarsPadding, z = navigationBarsPadding (no insets here: inert), a = AnimatedContent, t = the
// Delete icon.
package a;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private static d1.f_2 delete;

    private a_2() {
    }

    public static float h(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int k(long a, long b) {
        return Long.compare(a, b);
    }

    public static t0.o_2 O(Modifier modifier) {
        return Modifier.keep(modifier);
    }

    public static t0.o_2 z(Modifier modifier) {
        return Modifier.keep(modifier);
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content): no
     *  animation -- the content of the current target runs, in a group of its own per target. */
    public static void a(Object targetState, Modifier modifier, Object transitionSpec, Object contentAlignment,
            String label, Object contentKey, Object content, h0.o_2 composer, int changed) {
        composer.scope(-1726244592, modifier, null, null, null, null);
        composer.startGroup("target:" + targetState);
        h0.o_2.call(content, l.l_2.INSTANCE, targetState, composer, 0);
        composer.r(false);
        composer.r(false);
    }

    /** Icons.Filled.Delete */
    public static d1.f_2 t() {
        return delete != null ? delete : (delete = new d1.f_2("Filled.Delete"));
    }
}
