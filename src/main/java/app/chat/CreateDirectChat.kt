package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaChat

suspend fun ChatViewModel.createDirectChat(userId: String) {
    runCatching {
        val chat = withContext(Dispatchers.IO) {
            apiRequest(api, "/chats/direct", "POST", mapOf("user_id" to userId), true, true) as ValvozaChat
        }
        loadChats()
        loadMembers(chat.id)
    }.onFailure { showError(it.message) }
}
