/*
 * Calls the /all delete endpoint for the selected chat, then removes the chat locally; a thrown
 * error goes to showError instead. DeleteChatJob runs this as a suspend lambda in the caller's
 * scope.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.deleteChatForAll(viewModel: ChatViewModel) {
    // Without a selected chat, nothing is sent.
    val chatId = viewModel.selectedChatId ?: return

    try {
        viewModel.api.delete("/chats/$chatId/all")
        viewModel.deleteChat(chatId)
    } catch (error: Throwable) {
        viewModel.showError(error.message)
    }
}

/** The coroutine the "delete chat for all" confirmation launches. */
class DeleteChatJob(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.deleteChatForAll(viewModel)
}
