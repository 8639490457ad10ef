/*
 * Plain value holder for a scheduled flag, device count, delay and optional reason.
 */
package su.valvoza.android

/**
 * With no arguments, this gives false, zero devices, zero delay and a null reason.
 */
data class DeliveryTestResponse(
    val scheduled: Boolean = false,
    val devices: Int = 0,
    val delaySeconds: Int = 0,
    val reason: String? = null,
)
