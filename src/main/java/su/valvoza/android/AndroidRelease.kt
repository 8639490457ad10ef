/*
 * Holds one app release's version, download link and optional metadata; size defaults to zero.
 */
package su.valvoza.android

data class AndroidRelease(
    val versionCode: Int,
    val versionName: String,
    val notes: String? = null,
    val apkUrl: String,
    val fileName: String? = null,
    val size: Long = 0L,
    val createdAt: String? = null,
)
