/*
 * Pins a message in the selected chat by posting its id to that chat's pin endpoint.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaMessage

internal class PinMessageJob(
    private val chatViewModel: ChatViewModel,
    private val message: ValvozaMessage
) {
    suspend operator fun invoke() {
        val chatId = chatViewModel.selectedChatId ?: return
        try {
            val body: Map<String, String> = mapOf("message_id" to message.id)
            withContext(Dispatchers.IO) {
                chatViewModel.api.actionRequest("/chats/" + chatId + "/pin", "POST", body, true, true)
            }
            // Local pin state changes only after the request returns without throwing, so a failed
            // call leaves pinnedMessage unchanged and shows the error.
            chatViewModel.pinnedMessage = message
            chatViewModel.setPinnedMessageId(chatId, message.id)
        } catch (error: Throwable) {
            chatViewModel.showError(error.message)
        }
    }
}
