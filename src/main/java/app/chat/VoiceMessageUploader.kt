package app.chat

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
        val quoted = model.editMessage.value
        // Cleared only after the upload returns, so a failed upload keeps the quote.
        model.setEditMessage(null)
        // The duration is shown as minutes:seconds, so 75 becomes 1:15.
        model.addToOutbox(
            OutboxEntry(
                id = "local-${UUID.randomUUID()}",
                chatId = chatId,
                messageType = "audio",
                text = toMediaUrl(uploaded.url) ?: uploaded.url,
                mediaName = "Голосовое сообщение · " + "%d:%02d".format(durationSeconds / 60, durationSeconds % 60),
                mediaSize = uploaded.size,
                quotedId = quoted?.id,
                createdAt = nowIsoTimestamp()
            )
        )
    }.onFailure {
        model.setError(it.message)
    }
    // Runs after success or failure; the recording is always deleted.
    model.setConnecting(false)
    audioFile.delete()
}
