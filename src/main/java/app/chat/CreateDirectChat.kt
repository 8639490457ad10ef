package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaChat

suspend fun ChatViewModel.createDirectChat(userId: String) {
    runCatching {
        val chat = withContext(Dispatchers.IO) {
            api.request<ValvozaChat>("/chats/direct", "POST", mapOf("user_id" to userId), true, true)
        }
        loadChats()
        openChat(chat.id)
    }.onFailure { showError(it.message) }
}
