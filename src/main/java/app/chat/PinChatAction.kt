package app.chat

internal suspend fun ChatViewModel.pinChat() {
    val selectedId = getSelectedChatId() ?: return
    try {
        api.delete("/chats/$selectedId/pin")
        // Local pinned state is cleared only after the request succeeds.
        setPinnedMessage(null)
        updateChatStatus(selectedId, null)
    } catch (error: Throwable) {
        errorMessage = error.message
    }
}
