/*
 * Pairs a session token with its user; both are required.
 */
package su.valvoza.android

data class AuthResponse(
    val token: String,
    val user: ValvozaUser,
)
