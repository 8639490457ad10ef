/*
 * Routes realtime chat events, by name, to handlers that read the JSON payload and update
 * ChatViewModel state. Payloads are decoded with Gson into ValvozaChat or ValvozaMessage, or read
 * field by field through ChatUtils. Each handler returns early when the payload or a required id
 * is missing. Unknown event names are ignored.
 */
package app.chat

import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import su.valvoza.android.ValvozaChat
import su.valvoza.android.ValvozaMessage
import su.valvoza.android.ReactionGroup

private fun JsonObject.getString(key: String): String? = ChatUtils.getString(this, key)

private fun JsonObject.getBoolean(key: String): Boolean = ChatUtils.getBoolean(this, key)

/**
 * runCatching discards any exception from a handler, so a malformed event is dropped without
 * reaching the caller. The function suspends only because `applyChatPinned` loads a message.
 */
internal suspend fun CoroutineScope.handleChatEvent(
    event: String,
    data: JsonObject?,
    viewModel: ChatViewModel
) {
    runCatching {
        when (event) {
            "message.new" -> applyMessage(data, viewModel)
            "message.edited" -> applyEditedMessage(data, viewModel)
            "message.deleted" -> applyMessageDeleted(data, viewModel)
            "message.reaction" -> applyMessageReaction(data, viewModel)
            "chat.updated" -> applyChatUpdated(data, viewModel)
            "chat.pinned" -> applyChatPinned(data, viewModel)
            "chat.cleared" -> applyChatCleared(data, viewModel)
            "chat.deleted" -> applyChatDeleted(data, viewModel)
            "chat.read" -> applyChatRead(data, viewModel)
            "typing" -> applyTyping(data, viewModel)
            "user.status" -> applyUserStatus(data, viewModel)
            else -> Unit
        }
    }
}

private fun applyChatUpdated(
    data: JsonObject?,
    viewModel: ChatViewModel
) {
    // Returns when there is no payload or Gson yields null, leaving the chat list unchanged.
    val chat = GsonFactory.gson.fromJson(data ?: return, ValvozaChat::class.java) ?: return
    viewModel.updateChat(chat)
}

private fun applyMessage(
    data: JsonObject?,
    viewModel: ChatViewModel
) {
    val msg = GsonFactory.gson.fromJson(data ?: return, ValvozaMessage::class.java) ?: return
    // For the user's own message, the matching outbox entry is removed before the server copy is
    // upserted.
    if (msg.senderId == viewModel.currentUser?.id) viewModel.removeDeliveredOutboxEntry(msg)
    viewModel.upsertMessage(msg)
    viewModel.moveChatToTop(msg)
    // For the open chat the read mark is rescheduled instead of counting unread. The unread flag is
    // false for the user's own messages.
    if (msg.chatId == viewModel.selectedChatId) viewModel.scheduleMarkRead(msg.chatId)
    else viewModel.incrementUnread(msg.chatId, msg.senderId != viewModel.currentUser?.id)
    // A notification is raised only for other users' messages, and only while
    // `NotificationHelper.channelReady` is false.
    if (msg.senderId != viewModel.currentUser?.id && !NotificationHelper.channelReady) {
        viewModel.notifyNewMessage(msg)
    }
}

private fun applyEditedMessage(
    data: JsonObject?,
    viewModel: ChatViewModel
) {
    val msg = GsonFactory.gson.fromJson(data ?: return, ValvozaMessage::class.java) ?: return
    viewModel.upsertMessage(msg)
}

private fun applyMessageDeleted(
    data: JsonObject?,
    viewModel: ChatViewModel
) {
    val map = data ?: return
    val chatId = map.getString("chat_id") ?: return
    val messageId = map.getString("message_id") ?: return
    viewModel.markMessageDeleted(chatId, messageId)
}

private fun applyMessageReaction(
    data: JsonObject?,
    viewModel: ChatViewModel
) {
    val p = data ?: return
    val chatId = p.getString("chat_id") ?: return
    val messageId = p.getString("message_id") ?: return
    // A missing or unparsable `reactions` field is passed on as an empty list rather than aborting
    // the update.
    val groups = runCatching { GsonFactory.gson.fromJson(p.get("reactions"), Array<ReactionGroup>::class.java)?.toList() }.getOrNull() ?: emptyList()
    viewModel.updateMessageReactions(chatId, messageId, groups)
}

private fun applyChatCleared(
    data: JsonObject?,
    viewModel: ChatViewModel
) {
    val chatId = data?.getString("chat_id") ?: return
    // The chat is emptied both in memory and in the cache. The pinned message is cleared only when
    // the chat is the one open.
    viewModel.messagesByChat[chatId] = emptyList()
    viewModel.chatCache.saveMessages(chatId, emptyList<ValvozaMessage>())
    if (chatId == viewModel.selectedChatId) viewModel.pinnedMessage = null
}

private suspend fun applyChatPinned(
    data: JsonObject?,
    viewModel: ChatViewModel
) {
    val p = data ?: return
    val chatId = p.getString("chat_id") ?: return
    // An absent `message_id` is passed through as null.
    viewModel.setPinnedMessageId(chatId, p.getString("message_id"))
    // The pinned message is reloaded only for the open chat. Other chats keep just the stored id.
    if (chatId == viewModel.selectedChatId) viewModel.loadPinnedMessage(chatId)
}

private fun applyChatDeleted(
    data: JsonObject?,
    viewModel: ChatViewModel
) {
    val id = data?.getString("chat_id") ?: return
    viewModel.deleteChat(id)
}

private fun applyChatRead(
    data: JsonObject?,
    viewModel: ChatViewModel
) {
    val p = data ?: return
    val chatId = p.getString("chat_id") ?: return
    val userId = p.getString("user_id")
    // Own messages are flagged only when someone other than the current user read the chat. The
    // unread count is reset only when the current user read it.
    if (userId != viewModel.currentUser?.id) return viewModel.markOwnMessagesRead(chatId)
    val idx = viewModel.chats.indexOfFirst { it.id == chatId }
    // A chat id that is not in the list is ignored.
    if (idx >= 0) viewModel.chats[idx] = viewModel.chats[idx].copy(unreadCount = 0)
}

private fun applyTyping(
    data: JsonObject?,
    viewModel: ChatViewModel
) {
    val p = data ?: return
    val chatId = p.getString("chat_id") ?: return
    val userId = p.getString("user_id") ?: return
    val typing = p.getBoolean("is_typing")
    if (chatId == viewModel.selectedChatId && userId != viewModel.currentUser?.id) {
        viewModel.typingText.value = if (typing) userId else null
        // The timer clears the indicator after 5 s only if the same user is still shown. For
        // example, events from that user at 0 s and 3 s start two timers, and the first one clears
        // the indicator at 5 s. A timer never clears a newer user's name.
        if (typing) viewModel.scope.launch { delay(5_000); if (viewModel.typingText.value == userId) viewModel.typingText.value = null }
    }
}

private fun applyUserStatus(
    data: JsonObject?,
    viewModel: ChatViewModel
) {
    val p = data ?: return
    val userId = p.getString("user_id") ?: return
    val online = p.getBoolean("is_online")
    val lastSeen = p.getString("last_seen_at")
    // Every chat whose `peerId` matches is updated. A missing `last_seen_at` is stored as null.
    for (i in viewModel.chats.indices) {
        val c = viewModel.chats[i]
        if (c.peerId == userId) viewModel.chats[i] = c.copy(peerIsOnline = online, peerLastSeenAt = lastSeen)
    }
}
