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

internal suspend fun CoroutineScope.handleChatEvent(
    event: String,
    data: JsonObject?,
    repository: ChatViewModel
) {
    // Any exception thrown while handling an event is swallowed here, so a malformed payload never
    // reaches the caller. Unknown event names are ignored.
    runCatching {
        when (event) {
            "message.new" -> applyMessage(data, repository)
            "message.edited" -> applyEditedMessage(data, repository)
            "message.deleted" -> applyMessageDeleted(data, repository)
            "message.reaction" -> applyMessageReaction(data, repository)
            "chat.updated" -> applyChatUpdated(data, repository)
            "chat.pinned" -> applyChatPinned(data, repository)
            "chat.cleared" -> applyChatCleared(data, repository)
            "chat.deleted" -> applyChatDeleted(data, repository)
            "chat.read" -> applyChatRead(data, repository)
            "typing" -> applyTyping(data, repository)
            "user.status" -> applyUserStatus(data, repository)
            else -> Unit
        }
    }
}

private fun applyChatUpdated(
    data: JsonObject?,
    repository: ChatViewModel
) {
    val chat = GsonFactory.gson.fromJson(data ?: return, ValvozaChat::class.java) ?: return
    repository.updateChat(chat)
}

private fun applyMessage(
    data: JsonObject?,
    repository: ChatViewModel
) {
    val msg = GsonFactory.gson.fromJson(data ?: return, ValvozaMessage::class.java) ?: return
    // The outbox entry is removed only when the current user sent the message.
    if (msg.senderId == repository.currentUser?.id) repository.removeDeliveredOutboxEntry(msg)
    repository.upsertMessage(msg)
    repository.moveChatToTop(msg)
    // For the open chat the read mark is rescheduled instead of counting unread. The unread flag is
    // false for the user's own messages.
    if (msg.chatId == repository.selectedChatId) repository.scheduleMarkRead(msg.chatId)
    else repository.incrementUnread(msg.chatId, msg.senderId != repository.currentUser?.id)
    if (msg.senderId != repository.currentUser?.id && !NotificationHelper.channelReady) {
        repository.notifyNewMessage(msg)
    }
}

private fun applyEditedMessage(
    data: JsonObject?,
    repository: ChatViewModel
) {
    val msg = GsonFactory.gson.fromJson(data ?: return, ValvozaMessage::class.java) ?: return
    repository.upsertMessage(msg)
}

private fun applyMessageDeleted(
    data: JsonObject?,
    repository: ChatViewModel
) {
    val map = data ?: return
    val chatId = map.getString("chat_id") ?: return
    val messageId = map.getString("message_id") ?: return
    repository.markMessageDeleted(chatId, messageId)
}

private fun applyMessageReaction(
    data: JsonObject?,
    repository: ChatViewModel
) {
    val p = data ?: return
    val chatId = p.getString("chat_id") ?: return
    val messageId = p.getString("message_id") ?: return
    // Missing or unparsable reactions become an empty list, which is still applied rather than
    // skipping the event.
    val groups = runCatching { GsonFactory.gson.fromJson(p.get("reactions"), Array<ReactionGroup>::class.java)?.toList() }.getOrNull() ?: emptyList()
    repository.updateMessageReactions(chatId, messageId, groups)
}

private fun applyChatCleared(
    data: JsonObject?,
    repository: ChatViewModel
) {
    val chatId = data?.getString("chat_id") ?: return
    // Both stores are emptied. The pinned message is reset only when the cleared chat is the
    // selected one.
    repository.messagesByChat[chatId] = emptyList()
    repository.chatCache.saveMessages(chatId, emptyList<ValvozaMessage>())
    if (chatId == repository.selectedChatId) repository.pinnedMessage = null
}

private suspend fun applyChatPinned(
    data: JsonObject?,
    repository: ChatViewModel
) {
    val p = data ?: return
    val chatId = p.getString("chat_id") ?: return
    // A missing message_id is passed on as null.
    repository.setPinnedMessageId(chatId, p.getString("message_id"))
    if (chatId == repository.selectedChatId) repository.loadPinnedMessage(chatId)
}

private fun applyChatDeleted(
    data: JsonObject?,
    repository: ChatViewModel
) {
    val id = data?.getString("chat_id") ?: return
    repository.deleteChat(id)
}

private fun applyChatRead(
    data: JsonObject?,
    repository: ChatViewModel
) {
    val p = data ?: return
    val chatId = p.getString("chat_id") ?: return
    val userId = p.getString("user_id")
    // Own messages are flagged only when someone other than the current user read the chat. The
    // unread count is reset only when the current user read it.
    if (userId != repository.currentUser?.id) return repository.markOwnMessagesRead(chatId)
    val idx = repository.chats.indexOfFirst { it.id == chatId }
    if (idx >= 0) repository.chats[idx] = repository.chats[idx].copy(unreadCount = 0)
}

private fun applyTyping(
    data: JsonObject?,
    repository: ChatViewModel
) {
    val p = data ?: return
    val chatId = p.getString("chat_id") ?: return
    val userId = p.getString("user_id") ?: return
    val typing = p.getBoolean("is_typing")
    if (chatId == repository.selectedChatId && userId != repository.currentUser?.id) {
        repository.typingText.value = if (typing) userId else null
        // Each typing event starts its own 5-second timer. It clears the indicator only if it
        // still shows this user, so a later event for another user is left alone.
        if (typing) repository.scope.launch { delay(5_000); if (repository.typingText.value == userId) repository.typingText.value = null }
    }
}

private fun applyUserStatus(
    data: JsonObject?,
    repository: ChatViewModel
) {
    val p = data ?: return
    val userId = p.getString("user_id") ?: return
    val online = p.getBoolean("is_online")
    val lastSeen = p.getString("last_seen_at")
    // Every chat with this peer is updated, not just the first match.
    for (i in repository.chats.indices) {
        val c = repository.chats[i]
        if (c.peerId == userId) repository.chats[i] = c.copy(peerIsOnline = online, peerLastSeenAt = lastSeen)
    }
}
