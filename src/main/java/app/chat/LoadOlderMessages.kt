/*
 * Loads the page of messages older than the oldest one held for the selected chat, and merges it
 * into that chat's list.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatViewModel.loadOlderMessages() {
    val chatId = selectedChatId ?: return
    if (loadingMore.value || hasMoreByChat[chatId] == false) return
    val oldest = messagesByChat[chatId]?.firstOrNull() ?: return
    loadingMore.value = true
    try {
        val path = "/chats/$chatId/messages?limit=40&before=${oldest.id}"
        val older = withContext(Dispatchers.IO) { api.fetchMessagesRequest(path, "GET", null, true, true) }
        // A full page of 40 means more may exist; for example, 25 results set false, so later
        // calls stop at the guard.
        hasMoreByChat[chatId] = older.size >= 40
        if (older.isNotEmpty()) {
            messagesByChat[chatId] = ChatUtils.mergeMessages(older.toList(), messagesByChat[chatId].orEmpty())
        }
    } catch (t: Throwable) {
        showError(t.message)
    } finally {
        loadingMore.value = false
    }
}
