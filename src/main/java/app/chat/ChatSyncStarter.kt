/*
 * Starts chat syncing by loading the chat list through the view model.
 */
package app.chat

internal suspend fun startChatSync(viewModel: ChatViewModel) {
    viewModel.loadChats()
}
