package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaMessage

/**
 * Sends the new content with PUT. Any failure, including a non-ValvozaMessage result, goes to
 * setErrorMessage.
 */
internal suspend fun ChatViewModel.saveMessageEdit(message: ValvozaMessage, content: String) {
    try {
        val updated = withContext(Dispatchers.IO) {
            api.messageRequest("/messages/${message.id}", "PUT", mapOf("content" to content), true, true)
        } as ValvozaMessage
        upsertMessage(updated)
    } catch (ex: Throwable) {
        errorMessage = ex.message
    }
}
