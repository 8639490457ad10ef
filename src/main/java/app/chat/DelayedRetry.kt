package app.chat

import kotlinx.coroutines.delay

internal suspend fun retryAfterDelay(viewModel: ChatViewModel, chatId: String) {
    // Typing is stopped three seconds after this call starts.
    delay(3_000)
    viewModel.stopTyping(chatId)
}
