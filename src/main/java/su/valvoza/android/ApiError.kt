/*
 * Carries an optional error string, null when none is given.
 */
package su.valvoza.android

data class ApiError(
    val error: String? = null,
)
