/*
 * After a short delay, marks a chat read on the server and zeroes its local unread count.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.markChatRead(chatId: String) {
    kotlinx.coroutines.delay(400)
    try {
        withContext(Dispatchers.IO) {
            MapRequest(api, "/chats/$chatId/read", "POST", emptyMap<String, Any>(), true, true)()
        }
        // Failures are swallowed, so the count is left unchanged.
        val index = chats.indexOfFirst { it.id == chatId }
        if (index >= 0) {
            chats[index] = chats[index].copy(unreadCount = 0)
        }
    } catch (ignored: Throwable) {
        // ignore read failures
    }
    // Runs whether the request succeeded or failed.
    chatJobs.remove(chatId)
}
