/*
 * Waits 250 ms, then searches with query.value read after the wait, so the latest text is used.
 */
package app.chat

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.debouncedSearch(viewModel: ChatViewModel, query: State<String>) {
    // Let typing settle before searching
    delay(250)
    viewModel.searchChats(query.value)
}
