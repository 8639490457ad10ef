/*
 * Wraps the app's HTTP work so callers can suspend while uploads, downloads, deletes and token
 * refreshes run on the IO dispatcher. Each of these methods switches to Dispatchers.IO and passes
 * this instance to a task object that makes the request. Those tasks therefore share this client's
 * token callbacks and HTTP client. The companion turns relative paths into full URLs and error
 * bodies into readable messages.
 */
package app.chat

import android.content.Context
import android.net.Uri
import su.valvoza.android.ApiError
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import su.valvoza.android.UploadResponse

class ApiClient(
    @JvmField val context: Context,
    @JvmField val tokenProvider: () -> String?,
    @JvmField val tokenUpdater: (String?) -> Unit
) {
    @JvmField val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    private val lock = y7.d_2()
    @JvmField val httpClient: z7.r_2 = HttpClientHolder.client
    @JvmField val client = httpClient
    val gson get() = Json.gson
    suspend fun fetchUri(uri: Uri, isAvatar: Boolean): UploadResponse {
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, UploadFileJob(this@ApiClient, uri, isAvatar, null) as suspend CoroutineScope.() -> UploadResponse)
    }
    suspend fun uploadFile(file: File, mime: String): UploadResponse {
        return withContext(Dispatchers.IO) {
            FileUploadTask(this@ApiClient, file, mime).execute()
        }
    }
    suspend fun downloadFile(dir: String, fileName: String, url: String, onProgress: (Float) -> Unit): File {
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, FileDownloadTask(this@ApiClient, dir, fileName, url, onProgress, null) as suspend CoroutineScope.() -> File)
    }
    suspend fun delete(path: String) {
        withContext(Dispatchers.IO) {
            actionRequest(path, "DELETE", body = null, authorized = true, refreshOnFail = true)
        }
    }
    suspend fun refreshToken() = withContext(Dispatchers.IO) {
        TokenRefreshTask(this@ApiClient).execute()
    }
    companion object {
    @JvmStatic
    fun resolveUrl(path: String): String {
        // A path that starts with "http" is used as given. Otherwise it gets a prefix: the server
        // system property, or the built-in default when that property is unset. So "/users/me"
        // becomes that base plus "/users/me".
        return if (path.startsWith("http")) path else (System.getProperty("valvoza.server") ?: "https://api.service.example") + path
    }
    @JvmStatic
    fun parseErrorMessage(bodyText: String, status: Int): String {
        val message = runCatching { Json.decode(ApiError::class.java, bodyText).error }.getOrNull()
        if (message != null) return message
        if (bodyText.isNotBlank()) return bodyText
        return "HTTP $status"
    }
    }
}
