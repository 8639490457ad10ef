/*
 * Uploads a new avatar for the selected chat, then reloads the chat list. UploadChatAvatar wraps
 * this so an avatar picker can launch it as a coroutine.
 */
package app.chat

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

private suspend fun ChatViewModel.uploadChatAvatar(uri: Uri) {
    // With no chat selected, nothing is uploaded and the connecting flag is left untouched.
    val chatId = selectedChatId ?: return
    connecting.value = true
    try {
        withContext(Dispatchers.IO, AvatarUploadRoutine(api, uri, "/chats/$chatId/avatar", null) as suspend CoroutineScope.() -> Any?)
        loadChats()
    } catch (error: Throwable) {
        // Failures are reported through errorMessage. Connecting is cleared below on both the
        // success and the failure path.
        errorMessage = error.message
    }
    setConnecting(false)
}

/** The coroutine the chat info's avatar picker launches. */
class UploadChatAvatar(private val viewModel: ChatViewModel, private val uri: Uri, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uploadChatAvatar(uri)
}
