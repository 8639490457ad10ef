package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list to pageIndex; launched by ActionHandler kind 0 and ListScrollAction. */
class BackgroundSyncJob(
    private val pagingState: r.y_2,
    private val pageIndex: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Jumps straight to pageIndex with no animation.
        pagingState.scrollToItem(pageIndex)
    }
}
