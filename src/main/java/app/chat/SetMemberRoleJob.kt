/*
 * Changes a member's role in the selected chat with an authorised PUT, then reloads the member
 * list. SetMemberRoleJob runs this as a suspend lambda in the caller's scope.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.setMemberRole(
    viewModel: ChatViewModel,
    userId: String,
    role: String
) {
    // Without a selected chat, nothing is sent.
    val chatId = viewModel.selectedChatId ?: return

    try {
        // The blocking OkHttp call runs on the IO dispatcher. The body serialises to {"role":
        // role}, and a 401 gets one refresh and retry inside callApi. If unwrap throws,
        // reloadMembers is skipped and the message reaches showError.
        withContext(Dispatchers.IO) {
            callApi(
                apiClient = viewModel.api,
                endpoint = "/chats/$chatId/members/$userId",
                method = "PUT",
                body = mapOf("role" to role),
                useAuth = true,
                allowRetry = true
            ).unwrap()
        }
        viewModel.reloadMembers()
    } catch (error: Throwable) {
        viewModel.showError(error.message)
    }
}

/** The coroutine a member row's role toggle launches. */
class SetMemberRoleJob(private val viewModel: ChatViewModel, private val userId: String, private val role: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.setMemberRole(viewModel, userId, role)
}
