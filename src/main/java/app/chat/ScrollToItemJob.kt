package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list to index; launched by ActionHandler kind 0 and ListScrollAction. */
class ScrollToItemJob(
    private val listState: r.y_2,
    private val index: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Jumps straight to index with no animation.
        listState.scrollToItem(index)
    }
}
