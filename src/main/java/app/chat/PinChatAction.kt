package app.chat

internal suspend fun ChatViewModel.pinChat() {
    val selectedId = selectedChatId ?: return
    try {
        api.delete("/chats/$selectedId/pin")
        // Local pinned state is cleared only after the request succeeds.
        pinnedMessage = null
        setPinnedMessageId(selectedId, null)
    } catch (error: Throwable) {
        errorMessage = error.message
    }
}
