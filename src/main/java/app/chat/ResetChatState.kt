/*
 * Calls b with the chat id, then clears the view model's info message.
 */
package app.chat

import app.sheet.w3_2

suspend fun resetChatState(repository: w3_2, chatId: String, viewModel: ChatViewModel) {
    repository.b(chatId)
    viewModel.setInfoMessage(null)
}
