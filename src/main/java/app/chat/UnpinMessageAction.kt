/*
 * Unpins the selected chat's message on the server, then clears the local pin state;
 * UnpinMessageAction wraps this as a suspend function type.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ChatViewModel.unpinMessage() {
    val selectedId = selectedChatId ?: return
    try {
        // If the delete throws, the local pin state stays unchanged and only errorMessage is set.
        api.delete("/chats/$selectedId/pin")
        pinnedMessage = null
        setPinnedMessageId(selectedId, null)
    } catch (error: Throwable) {
        errorMessage = error.message
    }
}

/** The coroutine the pinned banner's unpin launches. */
class UnpinMessageAction(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.unpinMessage()
}
