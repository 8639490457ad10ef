/*
 * Describes one chat; its computed properties choose between peer fields and the chat's own fields
 * by type.
 */
package su.valvoza.android

data class ValvozaChat(
    val id: String,
    val type: String,
    val name: String? = null,
    val description: String? = null,
    val avatarUrl: String? = null,
    val createdBy: String? = null,
    val updatedAt: String? = null,
    val peerId: String? = null,
    val peerName: String? = null,
    val peerAvatarUrl: String? = null,
    val peerLastSeenAt: String? = null,
    val peerIsOnline: Boolean? = null,
    val unreadCount: Int = 0,
    val lastMessageContent: String? = null,
    val lastMessageType: String? = null,
    val pinnedMessageId: String? = null,
) {
    /**
     * Direct chats show the peer name and others their own name, each with a fixed fallback when
     * null.
     */
    val title: String
        get() = if (type == "direct") peerName ?: "Личный чат" else name ?: "Без названия"

    /**
     * Direct chats use the peer avatar and all others use avatarUrl.
     */
    val photo: String?
        get() = if (type == "direct") peerAvatarUrl else avatarUrl

    /**
     * Blank or null content falls back to a label chosen by lastMessageType, so type "image" gives
     * "Фото".
     */
    val preview: String
        get() = lastMessageContent?.takeIf { it.isNotBlank() } ?: when (lastMessageType) {
            "image" -> "Фото"
            "video" -> "Видео"
            "audio" -> "Аудио"
            "file" -> "Файл"
            else -> "Нет сообщений"
        }
}
