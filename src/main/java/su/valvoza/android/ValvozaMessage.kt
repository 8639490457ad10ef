/*
 * Holds one chat message as immutable data, with optional file, reply, forward and reaction
 * details beside its text.
 */
package su.valvoza.android

/**
 * Only id, chatId, senderId and createdAt must be given; type defaults to "text", the three flags
 * to false and every other field to null.
 */
data class ValvozaMessage(
    val id: String,
    val chatId: String,
    val senderId: String,
    val senderName: String? = null,
    val type: String = "text",
    val content: String? = null,
    val fileUrl: String? = null,
    val fileName: String? = null,
    val fileSize: Long? = null,
    val replyToId: String? = null,
    val forwardedFrom: String? = null,
    val isEdited: Boolean = false,
    val isDeleted: Boolean = false,
    val isRead: Boolean = false,
    val createdAt: String,
    val updatedAt: String? = null,
    val reactions: List<ReactionGroup>? = null
) {
    companion object {
        /** The stability flag Compose's compiler gives a stable class; the screens pass it on. */
        @JvmField val `$stable` = 0
    }
}
