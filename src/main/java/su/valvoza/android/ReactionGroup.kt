package su.valvoza.android

/** One emoji on a message and the ids of the users who reacted with it. */
data class ReactionGroup(
    val emoji: String,
    val userIds: List<String>? = null,
)
