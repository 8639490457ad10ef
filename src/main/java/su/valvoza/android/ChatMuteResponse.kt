/*
 * Plain value holder pairing an optional mutedUntil string with a mentions-only flag.
 */
package su.valvoza.android

/**
 * With no arguments, mutedUntil is null and muteMentionsOnly is false.
 */
data class ChatMuteResponse(
    val mutedUntil: String? = null,
    val muteMentionsOnly: Boolean = false,
)
