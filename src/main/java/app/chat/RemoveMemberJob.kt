package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine a member row's remove action launches: the member leaves the selected chat
 * (DELETE /chats/{id}/members/{userId}), then the member list is reloaded.
 */
class RemoveMemberJob(private val viewModel: ChatViewModel, private val userId: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chatId = viewModel.selectedChatId ?: return
        try {
            viewModel.api.delete("/chats/$chatId/members/$userId")
            viewModel.reloadMembers()
        } catch (error: Throwable) {
            viewModel.reportError(error.message)
        }
    }
}
