package app.chat

import android.content.Context
import android.net.Uri
import su.valvoza.android.ApiError
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType

class ApiClient(
    private val context: Context,
    private val tokenProvider: () -> String?,
    private val tokenUpdater: (String?) -> Unit
) {
    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    private val lock = y7.d_2()
    private val httpClient = HttpClientHolder.client
    suspend fun fetchUri(uri: Uri, toBase64: Boolean): ByteArray {
        return withContext(Dispatchers.IO) {
            UploadFileJob(this@ApiClient, uri, toBase64).execute()
        }
    }
    suspend fun uploadFile(file: File, mime: String): MediaUploadResponse {
        return withContext(Dispatchers.IO) {
            FileUploadTask(this@ApiClient, file, mime).execute()
        }
    }
    suspend fun delete(path: String) {
        withContext(Dispatchers.IO) {
            ActionRequest(this@ApiClient, path, "DELETE", body = null, authorized = true, retry = true).execute()
        }
    }
    suspend fun refreshToken() = withContext(Dispatchers.IO) {
        TokenRefreshTask(this@ApiClient).execute()
    }
    fun resolveUrl(path: String): String {
        return if (path.startsWith("http")) path else "https://api.service.example$path"
    }
    /**
     * Tries the JSON error field, then the non-blank raw body, then a fallback such as "HTTP 503".
     */
    private fun parseErrorMessage(bodyText: String, status: Int): String {
        // A body that is not valid JSON gives null here instead of throwing.
        val message = runCatching { Json.decode(ApiError::class.java, bodyText).error }.getOrNull()
        if (message != null) return message
        if (bodyText.isNotBlank()) return bodyText
        return "HTTP $status"
    }
}
