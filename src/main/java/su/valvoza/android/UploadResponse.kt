package su.valvoza.android

/** The server's answer to a file upload: where the file is now, its name and size in bytes. */
data class UploadResponse(
    val url: String,
    val name: String? = null,
    val size: Long? = null,
)
