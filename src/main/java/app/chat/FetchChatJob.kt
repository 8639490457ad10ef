package app.chat

internal class FetchChatJob(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        val chatId = viewModel.selectedChatId ?: return
        try {
            viewModel.api.delete("/chats/" + chatId)
            // The chat is removed locally only if the server delete did not throw.
            viewModel.deleteChat(chatId)
        } catch (error: Throwable) {
            viewModel.setError(error.message)
        }
    }
}
