/*
 * Adds or removes the current user's reaction on a message, depending on whether that user already
 * has it. It also wraps that action as a suspend function object so it can be launched.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ChatViewModel.reactionToggle(message: ValvozaMessage, emoji: String) {
        runCatching {
            // Prefers the cached copy from messagesByChat so recent reaction changes count,
            // falling back to the argument.
            val current = messagesByChat[message.chatId].orEmpty().find { it.id == message.id } ?: message
            val mine = current.reactions?.find { it.emoji == emoji }?.userIds?.contains(currentUser?.id) == true
            if (mine) {
                api.delete("/messages/${message.id}/reactions/${ChatUtils.urlEncode(emoji)}")
            } else {
                withContext(Dispatchers.IO) {
                    // Only thrown exceptions reach showError; the ApiResult returned here is not
                    // examined.
                    api.actionRequest("/messages/${message.id}/reactions", "POST", mapOf("emoji" to emoji), true, true)
                }
            }
        }.onFailure { showError(it.message) }
    }

/** The coroutine a reaction chip or menu entry launches. */
class ReactionToggle(private val viewModel: ChatViewModel, private val message: ValvozaMessage, private val emoji: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reactionToggle(message, emoji)
}
