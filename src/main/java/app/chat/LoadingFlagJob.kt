package app.chat

import app.chat.ChatViewModel

private suspend fun ChatViewModel.loadingFlagJob() {
    // Загрузка уже идёт — повторно не запускаем.
    if (connecting.value) {
        return
    }
    // Set before loadChats, so an overlapping call sees it and returns early.
    connecting.value = true
    // Загружаем список чатов.
    loadChats()
    connecting.value = false
}
