package app.chat

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The list job of BackgroundTask's kind 2: brings the last of items (the newest) into view.
 * Nothing in this version builds that kind.
 */
class UnreadCountUpdater(private val listState: LazyListState, private val items: List<*>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (items.isNotEmpty()) listState.scrollToItem(items.size - 1)
    }
}
