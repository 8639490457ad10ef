/*
 * Shows a message notification for a chat, using the chat photo as its icon only if the bitmap
 * loads within 3 seconds.
 */
package app.chat

import app.chat.ChatUtils.toMediaUrl
import kotlinx.coroutines.withTimeoutOrNull
import su.valvoza.android.ValvozaChat
import su.valvoza.android.ValvozaMessage

internal suspend fun notifyChat(
    chat: ValvozaChat?,
    model: ChatViewModel,
    message: ValvozaMessage,
    title: String,
    text: String,
    subtitle: String?,
    notificationId: Int
) {
    val iconUrl = toMediaUrl(chat?.photo)
    // A missing photo or a timeout leaves the icon null, and the notification is still shown.
    val icon = iconUrl?.let { withTimeoutOrNull(3_000) { ImageCache.loadBitmap(model.application, it, 256) } }

    NotificationHelper.showMessageNotification(
        NotificationHelper.instance,
        model.application,
        message.chatId,
        title,
        subtitle,
        text,
        icon,
        notificationId
    )
}
