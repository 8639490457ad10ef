/*
 * Refreshes the selected chat by calling reloadSelectedChat on the view model.
 */
package app.chat

import app.chat.ChatViewModel

private suspend fun ChatViewModel.chatRefreshJob() {
    reloadSelectedChat()
}
