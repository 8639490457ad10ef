// Stand-in for Compose's LazyListState (obfuscated r.y_2): see androidx.compose.foundation.lazy.LazyListState.
package r;

public class y_2 extends androidx.compose.foundation.lazy.LazyListState {
    public y_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
