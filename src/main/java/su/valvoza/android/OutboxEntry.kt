package su.valvoza.android

/**
 * A message waiting in the outbox until the server has it: a text, a forward, or an uploaded file
 * (fileUrl is then the server's URL). attempts counts failed sends.
 */
data class OutboxEntry(
    val localId: String,
    val chatId: String,
    val type: String = "text",
    val content: String? = null,
    val fileUrl: String? = null,
    val fileName: String? = null,
    val fileSize: Long? = null,
    val replyToId: String? = null,
    val forwardedFrom: String? = null,
    val createdAt: String? = null,
    val attempts: Int = 0,
) {
    /** The body of POST /chats/{chatId}/messages; null fields are left out. */
    fun requestBody(): Map<String, Any> =
        listOf(
            "type" to type,
            "content" to content,
            "file_url" to fileUrl,
            "file_name" to fileName,
            "file_size" to fileSize,
            "reply_to_id" to replyToId,
            "forwarded_from" to forwardedFrom,
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
