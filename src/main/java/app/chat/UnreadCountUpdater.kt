package app.chat

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import su.valvoza.android.ValvozaChat

/**
 * The list job of BackgroundTask's kind 2: scrolls the chat list to the first chat with unread
 * messages. Nothing in this version builds that kind.
 */
class UnreadCountUpdater(private val listState: LazyListState, private val items: List<*>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = items.indexOfFirst { ((it as? ValvozaChat)?.unreadCount ?: 0) > 0 }
        if (index >= 0) listState.scrollToItem(index)
    }
}
