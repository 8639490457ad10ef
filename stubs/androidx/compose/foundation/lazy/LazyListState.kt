// Stand-in for Compose's LazyListState (real name; the obfuscated r.y_2 extends it). Nothing is laid out: LazyColumn
// composes every item and tells the state how many there are; the visible items are those from
// firstVisibleItemIndex on, and scrolling moves firstVisibleItemIndex (a snapshot state, so a pass follows).
package androidx.compose.foundation.lazy

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    var firstVisibleItemIndex: Int by mutableIntStateOf(firstVisibleItemIndex)
        private set
    var firstVisibleItemScrollOffset: Int by mutableIntStateOf(firstVisibleItemScrollOffset)
        private set

    private var total = 0

    /** Called by LazyColumn on each pass with the number of items it composed. */
    fun setTotalItemsCount(count: Int) {
        total = count
    }

    val layoutInfo: LazyListLayoutInfo
        get() {
            val first = firstVisibleItemIndex.coerceAtMost(total)
            val items = (first until total).map { Item(it) }
            return Info(items, total)
        }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index.coerceAtLeast(0)
        firstVisibleItemScrollOffset = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) {
        scrollToItem(index, scrollOffset)
    }

    private class Item(override val index: Int) : LazyListItemInfo {
        override val key: Any get() = index
    }

    private class Info(override val visibleItemsInfo: List<LazyListItemInfo>, override val totalItemsCount: Int) :
        LazyListLayoutInfo
}

interface LazyListLayoutInfo {
    val visibleItemsInfo: List<LazyListItemInfo>
    val totalItemsCount: Int
}

interface LazyListItemInfo {
    val index: Int
    val key: Any
}
