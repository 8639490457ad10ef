package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Leaves the open chat (DELETE /chats/{id}); the leave confirmation launches it (DialogConfirmAction). */
internal class FetchChatJob(private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ChatViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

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
