/*
 * Scrolls the message list to its last item, with queued outbox entries counted after the loaded
 * messages. It acts only while stickToBottom is set and messages exist.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import su.valvoza.android.ValvozaMessage
import su.valvoza.android.OutboxEntry
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.prefetchMessages(
    currentItems: List<ValvozaMessage>,
    outbox: List<OutboxEntry>,
    pagingState: LazyListState,
    viewModel: ChatViewModel,
    stickToBottom: State<Boolean>
) {
    if (!stickToBottom.value) return
    if (currentItems.isEmpty()) return

    val total = currentItems.size + outbox.size
    // With no visible items, the index is taken as 0.
    val firstIndex = pagingState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
    // Own messages always scroll to the end; others only when the list is already near it
    if (outbox.isEmpty() &&
        currentItems.lastOrNull()?.senderId != viewModel.currentUser?.id &&
        firstIndex < total - 2
    ) return

    pagingState.animateScrollToItem(total - 1)
}
