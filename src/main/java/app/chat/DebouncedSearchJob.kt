package app.chat

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

private suspend fun ChatScreen.debouncedSearch(viewModel: ChatViewModel, query: State<String>) {
    // Let typing settle before searching
    delay(250)
    viewModel.searchChats(query.value)
}
