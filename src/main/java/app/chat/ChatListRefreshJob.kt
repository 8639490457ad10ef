package app.chat

import app.chat.ChatViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ChatViewModel.refreshChatList() {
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

/** The coroutine the chat list's refresh launches. */
class ChatListRefreshJob(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshChatList()
}
