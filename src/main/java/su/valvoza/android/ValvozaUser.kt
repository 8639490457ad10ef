/*
 * Holds one user's profile as immutable data; only id and displayName must be given, isActive
 * starts true, phoneVerified false and the rest null.
 */
package su.valvoza.android

data class ValvozaUser(
    val id: String,
    val phone: String? = null,
    val username: String? = null,
    val displayName: String,
    val avatarUrl: String? = null,
    val bio: String? = null,
    val phoneVerified: Boolean = false,
    val telegramUsername: String? = null,
    val isActive: Boolean = true,
    val lastSeenAt: String? = null,
    val chatRole: String? = null
)
