package app.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.chat.ChatViewModel

internal suspend fun ChatViewModel.delayedSearchJob() {
    // chatSearchQuery is read after the pause, so the search uses the text as it stands then.
    delay(300) // дебаунс перед поиском
    val query = chatSearchQuery
    scope.launch { searchMessages(query) }
}
