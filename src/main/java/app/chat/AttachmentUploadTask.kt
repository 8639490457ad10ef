/*
 * Uploads a picked file, picks a message type from the MIME type the content resolver reports, and
 * queues a local outbox entry for the selected chat. The work runs inside runCatching, so any
 * failure is shown through showError. The connecting flag is set before the work and cleared after
 * it, whatever the outcome.
 */
package app.chat

import app.chat.ChatUtils.nowIsoTimestamp
import app.chat.ChatUtils.toMediaUrl
import android.net.Uri
import java.util.UUID
import su.valvoza.android.OutboxEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun attachmentUploadTask(viewModel: ChatViewModel, sourceUri: Uri) {
    // Without a selected chat nothing is uploaded, and the connecting flag is left untouched.
    val chatId = viewModel.selectedChatId ?: return
    viewModel.connecting.value = true
    runCatching {
        val upload = viewModel.api.fetchUri(sourceUri, isAvatar = false)
        val mimeType = viewModel.application.contentResolver.getType(sourceUri).orEmpty()
        val isImage = mimeType.startsWith("image/")
        val isVideo = mimeType.startsWith("video/")
        val isAudio = mimeType.startsWith("audio/")
        // Only the MIME prefix decides the type. For example, "image/png" gives "image", while a
        // null or unmatched type gives "file".
        val messageType = when {
            isImage -> "image"
            isVideo -> "video"
            isAudio -> "audio"
            else -> "file"
        }
        val replyTarget = viewModel.replyTo
        // The reply target is cleared only after the upload has succeeded. If fetchUri throws, the
        // reply stays pending.
        viewModel.replyTo = null
        // The random local id keeps each queued entry distinct. The file URL falls back to the raw
        // upload URL when toMediaUrl returns null.
        val entry = OutboxEntry(
            localId = "local-${UUID.randomUUID()}",
            chatId = chatId,
            type = messageType,
            fileUrl = toMediaUrl(upload.url) ?: upload.url,
            fileName = upload.name,
            fileSize = upload.size,
            replyToId = replyTarget?.id,
            createdAt = nowIsoTimestamp(),
        )
        viewModel.addToOutbox(entry)
    }.onFailure {
        viewModel.showError(it.message)
    }
    viewModel.setConnecting(false)
}

/** The coroutine UriPermissionHandler launches for a picked file. */
class AttachmentUploadTask(private val viewModel: ChatViewModel, private val uri: Uri, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = attachmentUploadTask(viewModel, uri)
}
