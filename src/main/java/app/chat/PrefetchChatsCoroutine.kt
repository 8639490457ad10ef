/*
 * Scrolls the message list to its last item once. This happens only when a chat is selected, the
 * list is non-empty and isLoaded(loaded) is false; loaded is then set.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import su.valvoza.android.ValvozaMessage

internal suspend fun ChatViewModel.PrefetchChatsCoroutine(chats: List<ValvozaMessage>, cache: LazyListState, loaded: MutableState<Boolean>) {
    if (selectedChatId == null) {
        return
    }
    if (chats.isEmpty() || isLoaded(loaded)) {
        return
    }
    val limited = chats.lastIndex
    cache.scrollToItem(limited)
    loaded.value = true
}
