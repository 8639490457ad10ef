// Stand-in for Compose's LazyListStateKt: rememberLazyListState(...) on the composer stand-in, for composables written
// anew (the state is an r.y_2, which is a LazyListState).
package androidx.compose.foundation.lazy;

public final class LazyListStateKt {
    private LazyListStateKt() {
    }

    public static r.y_2 rememberLazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset,
            h0.o_2 composer, int changed, int defaults) {
        return (r.y_2) composer.remember(1470655220, new Object[0],
                () -> new r.y_2(firstVisibleItemIndex, firstVisibleItemScrollOffset));
    }
}
