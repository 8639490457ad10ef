/*
 * Deletes a message on the server, then marks it deleted locally; an error skips the mark and goes
 * to showError.
 */
package app.chat

import su.valvoza.android.ValvozaMessage

internal suspend fun deleteMessage(
    viewModel: ChatViewModel,
    message: ValvozaMessage
) {
    try {
        viewModel.api.delete("/messages/${message.id}")
        viewModel.markMessageDeleted(message.chatId, message.id)
    } catch (error: Throwable) {
        viewModel.showError(error.message)
    }
}
