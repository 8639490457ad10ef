package app.chat

private suspend fun ChatScreen.refreshChats(viewModel: ChatViewModel) {
    // All the work is done by loadChats.
    viewModel.loadChats()
}
