package app.chat

import kotlinx.coroutines.delay

// Раз в 12 часов проверяет сессию; если проверка не прошла — сбрасывает её.
internal suspend fun runTokenRefreshLoop(chatViewModel: ChatViewModel) {
    while (true) {
        // 43,200,000 ms is 12 hours; the first check comes only after this wait.
        delay(43_200_000L)
        val valid = chatViewModel.api.refreshToken()
        if (!valid) {
            chatViewModel.clearSession()
        }
        chatViewModel.setTyping(true)
    }
}
