package app.chat

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ChatViewModel.uploadChatAvatar(uri: Uri) {
    // With no chat selected, nothing is uploaded and the connecting flag stays unchanged.
    val chatId = selectedChatId ?: return
    connecting.value = true
    try {
        withContext(Dispatchers.IO, AvatarUploadRoutine(api, uri, "/chats/$chatId/avatar", null) as suspend CoroutineScope.() -> Any?)
        // Chats are reloaded only after the upload succeeded.
        loadChats()
    } catch (error: Throwable) {
        errorMessage = error.message
    }
    setConnecting(false)
}
