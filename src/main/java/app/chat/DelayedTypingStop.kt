package app.chat

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun stopTypingAfterDelay(viewModel: ChatViewModel, chatId: String) {
    // Typing is stopped three seconds after this call starts.
    delay(3_000)
    viewModel.stopTyping(chatId)
}

/** The coroutine that ends the typing state a while after the last keystroke (ChatViewModelHandler kind 5). */
class DelayedTypingStop(private val viewModel: ChatViewModel, private val chatId: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = stopTypingAfterDelay(viewModel, chatId)
}
