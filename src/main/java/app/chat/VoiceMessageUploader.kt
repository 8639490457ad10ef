/*
 * Uploads a recorded audio file and queues it in the outbox as an audio message, keeping the
 * connecting state on during the upload.
 */
package app.chat

import app.chat.ChatUtils.nowIsoTimestamp
import app.chat.ChatUtils.toMediaUrl
import java.io.File
import java.util.UUID
import su.valvoza.android.OutboxEntry

internal suspend fun uploadVoiceMessage(
    model: ChatViewModel,
    audioFile: File,
    chatId: String,
    durationSeconds: Int
) {
    model.setConnecting(true)
    runCatching {
        val uploaded = model.api.uploadFile(audioFile, "audio/mp4")
        // The reply target is taken and cleared only after the upload succeeds, so a failed upload
        // keeps it.
        val quoted = model.replyTo
        model.replyTo = null
        model.addToOutbox(
            OutboxEntry(
                localId = "local-${UUID.randomUUID()}",
                chatId = chatId,
                type = "audio",
                fileUrl = toMediaUrl(uploaded.url) ?: uploaded.url,
                fileName = "Голосовое сообщение · " + "%d:%02d".format(durationSeconds / 60, durationSeconds % 60),
                fileSize = uploaded.size,
                replyToId = quoted?.id,
                createdAt = nowIsoTimestamp()
            )
        )
    }.onFailure {
        // Any upload or queueing failure is shown as an error.
        model.showError(it.message)
    }
    model.setConnecting(false)
    // The local file is deleted whether or not the upload succeeded.
    audioFile.delete()
}
