/*
 * Clears the selected chat's history on the server and then on the device: it empties the chat's
 * message list and cached messages and removes the pinned message. ClearChatHistory wraps this as
 * a coroutine body.
 */
package app.chat

import su.valvoza.android.ValvozaMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun clearChatHistory(viewModel: ChatViewModel) {
    val chatId = viewModel.selectedChatId ?: return
    // Local state changes only if the POST returns without throwing; otherwise the error's message
    // goes to errorMessage.
    runCatching {
        viewModel.api.request<Unit>("/chats/$chatId/clear", "POST", emptyMap<String, Any>())
        viewModel.messagesByChat[chatId] = emptyList()
        viewModel.chatCache.saveMessages(chatId, emptyList<ValvozaMessage>())
        viewModel.pinnedMessage = null
        viewModel.infoMessage = "История очищена"
    }
        .onFailure { viewModel.errorMessage = it.message }
}

/** The coroutine the "clear history" confirmation launches. */
class ClearChatHistory(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearChatHistory(viewModel)
}
