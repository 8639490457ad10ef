// Stand-in for Compose's LazyDslKt (obfuscated r.i_2): a = LazyColumn(changed, defaults, content: LazyListScope.() -> Unit,
// composer, state, contentPadding, arrangement, alignment, flingBehavior, modifier, reverse). Nothing is scrolled:
// every item is composed.
package r;

import kotlin.jvm.functions.Function1;

public final class i_2 {
    private i_2() {
    }

    public static void a(int changed, int defaults, Function1 content, h0.o_2 composer, Object state,
            Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
            androidx.compose.ui.Modifier modifier, boolean reverseLayout) {
        composer.scope(-1402598930, modifier, null, null, null, null);
        d_2 scope = new d_2();
        content.invoke(scope);
        int count = 0;
        for (Object[] entry : scope.a.intervals) {
            count += (Integer) entry[0];
        }
        if (state instanceof androidx.compose.foundation.lazy.LazyListState) {
            ((androidx.compose.foundation.lazy.LazyListState) state).setTotalItemsCount(count);
        }
        scope.compose(composer);
        composer.r(false);
    }
}
