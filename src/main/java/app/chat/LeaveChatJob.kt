/*
 * Leaves the selected chat by deleting it on the server and then removing it locally; with no
 * selected chat it does nothing, and any error is shown instead of thrown.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LeaveChatJob(private val viewModel: ChatViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        val chatId = viewModel.selectedChatId ?: return
        try {
            viewModel.api.delete("/chats/" + chatId)
            viewModel.deleteChat(chatId)
        } catch (error: Throwable) {
            viewModel.showError(error.message)
        }
    }
}
