/*
 * Creates a direct chat with a user by POSTing the user id to the chat API on the IO dispatcher,
 * then reloads the chat list and opens the returned chat. CreateDirectChat wraps this call as a
 * suspend function value that can be launched.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaChat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ChatViewModel.createDirectChat(userId: String) {
    // Any failure in the request, the reload or the open is caught, and its message is passed to
    // showError.
    runCatching {
        val chat = withContext(Dispatchers.IO) {
            api.request<ValvozaChat>("/chats/direct", "POST", mapOf("user_id" to userId), true, true)
        }
        loadChats()
        openChat(chat.id)
    }.onFailure { showError(it.message) }
}

/** The coroutine a found user's "write" action launches. */
class CreateDirectChat(private val viewModel: ChatViewModel, private val userId: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createDirectChat(userId)
}
