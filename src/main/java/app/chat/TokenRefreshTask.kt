package app.chat

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import su.valvoza.android.AuthResponse

/**
 * Renews the session: POST /auth/refresh with the current token. On success the new token goes to
 * the token updater and execute() gives true; without a token, on any error or refusal, false.
 * Blocking: run it on the IO dispatcher.
 */
internal class TokenRefreshTask(private val api: ApiClient) {
    fun execute(): Boolean {
        val token = api.tokenProvider() ?: return false
        val request = Request.Builder()
            .url(ApiClient.resolveUrl("/auth/refresh"))
            .header("Accept", "application/json")
            .header("Authorization", "Bearer $token")
            .post(ByteArray(0).toRequestBody())
            .build()
        return runCatching {
            api.httpClient.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                val renewed = if (response.isSuccessful) Json.gson.fromJson(text, AuthResponse::class.java)?.token else null
                renewed?.also { api.tokenUpdater(it) } != null
            }
        }.getOrDefault(false)
    }
}
