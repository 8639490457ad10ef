package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaChat

internal suspend fun ChatViewModel.createChat(type: String, name: String, description: String?, participants: List<String>) {
    try {
        val chat = withContext(Dispatchers.IO) {
            // A blank name or description is sent as null. A result that is not a ValvozaChat makes
            // the cast throw into the catch below.
            ValvozaRequest(
                api,
                endpoint = "/chats",
                httpMethod = "POST",
                requestBody = mapOf(
                "type" to type,
                "name" to name.takeIf { !it.isBlank() },
                "description" to description?.takeIf { !it.isBlank() },
                "member_ids" to participants
                ),
                withAuth = true,
                allowRetry = true
            )()
        } as ValvozaChat
        // The list reloads before members load for the new chat id.
        loadChats()
        openChat(chat.id)
    } catch (ex: Throwable) {
        errorMessage = ex.message
    }
}
