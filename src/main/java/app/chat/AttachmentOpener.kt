/*
 * Downloads the file attached to a chat message and offers it to other apps. openAttachment claims
 * the view model's single download slot and streams progress fractions into downloadProgress. It
 * turns the downloaded file into a content URI through the app's FileProvider authority and starts
 * a chooser with read permission granted. Any failure is shown as an error, and the slot is freed.
 * AttachmentOpener exposes the same work as a suspend function value that takes a CoroutineScope.
 */
package app.chat

import android.content.Intent
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun openAttachment(message: ValvozaMessage, chatViewModel: ChatViewModel) {
    val url = message.fileUrl?.takeIf { it.isNotBlank() } ?: return
    // Only one attachment downloads at a time, so a tap while another download is running is
    // dropped without feedback.
    if (chatViewModel.downloadingMessageId.value != null) return
    val messageId = message.id
    chatViewModel.downloadingMessageId.value = messageId
    chatViewModel.downloadProgress.floatValue = 0f
    // Any failure in download, URI or activity start becomes an error message, and
    // downloadingMessageId is cleared either way.
    val failure = runCatching {
        val kind = ChatUtils.makeSafeFileName(message)
        // Falls back to the raw URL when toMediaUrl gives null.
        val pathName = ChatUtils.toMediaUrl(url) ?: url
        val file = withContext(Dispatchers.IO) {
            chatViewModel.api.downloadFile("attachments", kind, pathName) { fraction ->
                chatViewModel.downloadProgress.floatValue = fraction
            }
        }
        val uri = FileProvider.getUriForFile(
            chatViewModel.application,
            "${chatViewModel.application.packageName}.fileprovider",
            file,
        )
        val open = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, ChatUtils.getMimeType(kind))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FLAG_ACTIVITY_NEW_TASK is required because the chooser is started from the application
        // context rather than from an activity.
        chatViewModel.application.startActivity(
            Intent.createChooser(open, "Открыть файл").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }.exceptionOrNull()
    failure?.let { chatViewModel.showError(it.message ?: "Не удалось открыть файл") }
    chatViewModel.downloadingMessageId.value = null
}

/** The coroutine a tap on a file message launches. */
class AttachmentOpener(private val message: ValvozaMessage, private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openAttachment(message, viewModel)
}
