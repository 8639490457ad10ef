/*
 * Reloads the chat list by delegating to the view model's loadChats.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.refreshChats(viewModel: ChatViewModel) {
    viewModel.loadChats()
}
