/*
 * Switches the view model to another chat. It records the chat as selected, dismisses its
 * notification and clears edit, reply, pin and member state. It then starts loading messages, read
 * marking, the pinned message and members.
 */
package app.chat

import android.app.Application
import androidx.core.app.NotificationManagerCompat

class OpenChatTask(
    private val viewModel: ChatViewModel,
    private val chatId: String
) {
    suspend operator fun invoke() {
        viewModel.selectedChatId = chatId
        NotificationHelper.currentChatId = chatId
        // Dismiss any notification shown for this chat; failures are ignored
        runCatching {
            NotificationManagerCompat.from(viewModel.getApplication<Application>()).cancel(null, chatId.hashCode())
        }
        viewModel.editMessage = null
        viewModel.replyTo = null
        val messages = viewModel.messagesByChat[chatId]
        // The loading flag is true only when the chat has no cached messages, whether the list is
        // null or empty.
        viewModel.loadingMessages.value = messages.isNullOrEmpty()
        viewModel.pinnedMessage = null
        viewModel.memberList.clear()
        viewModel.loadMessages(chatId)
        viewModel.scheduleMarkRead(chatId)
        viewModel.loadPinnedMessage(chatId)
        // A null selectedChat also reloads members, since null is not equal to "direct".
        if (viewModel.selectedChat?.type != "direct") {
            viewModel.reloadMembers()
        }
    }
}
