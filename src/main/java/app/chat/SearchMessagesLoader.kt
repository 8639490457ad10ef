/*
 * Runs a message search for the view model and keeps foundMessages and isSearching in step.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaMessage

internal suspend fun ChatViewModel.searchMessages(query: String) {
    val normalized = query.trim()
    // A query shorter than two characters after trimming, such as " a ", sends no request and
    // clears the results.
    if (normalized.length < 2) {
        foundMessages.clear()
        isSearching.value = false
        return
    }
    isSearching.value = true
    try {
        val encoded = ChatUtils.urlEncode(normalized)
        val messages: Array<ValvozaMessage> = withContext(Dispatchers.IO) {
            api.fetchMessagesRequest("/messages/search?limit=30&q=$encoded", "GET", null, true, true)
        }
        ChatUtils.replaceContents(foundMessages, messages.toList())
    } catch (error: Throwable) {
        foundMessages.clear()
    }
    isSearching.value = false
}
