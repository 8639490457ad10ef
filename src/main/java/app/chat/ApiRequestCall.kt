/*
 * Sends one JSON request and turns the reply into a ValvozaUser or an error. run() gets a builder
 * from RequestFactory, send() adds headers, the optional bearer token and the body, executes it
 * and maps the status to an ApiResult, and run() unwraps that result. send() reads the token on
 * every call, so a retry uses whatever tokenProvider returns after refreshToken.
 */
package app.chat

import java.io.IOException
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.connection.RealCall
import su.valvoza.android.ValvozaUser

private class ApiRequestCall(
    private val client: ApiClient,
    private val url: String,
    private val method: String,
    private val body: Any?,
    private val authorized: Boolean,
    private val allowRetry: Boolean
) {
    suspend fun run(): Any? {
        val request = RequestFactory.newRequest(client)
        val first = send(request)
        // The request is retried at most once, and only after a 401 on an authorized call and a
        // successful token refresh.
        return if (
            first is ApiResult.Unauthorized &&
            authorized &&
            allowRetry &&
            client.refreshToken()
        ) {
            // A new builder is needed because send() already set the method and headers on the
            // first one.
            send(RequestFactory.newRequest(client)).unwrap()
        } else {
            first.unwrap()
        }
    }

    private suspend fun send(requestBuilder: Request.Builder): ApiResult<*> {
        RequestFactory.addHeader(url, requestBuilder, "Accept", "application/json")
        if (authorized) {
            val token = client.tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
            requestBuilder.header("Authorization", "Bearer $token")
        }
        // GET and DELETE carry no body, while other methods always carry one, an empty one when
        // body is null, since OkHttp rejects a null body for methods such as POST.
        val requestBody = if (method != "GET" && method != "DELETE") {
            if (body == null) {
                ByteArray(0).toRequestBody()
            } else {
                Json.gson.toJson(body).toRequestBody(client.jsonMediaType)
            }
        } else {
            null
        }
        requestBuilder.method(method, requestBody)
        return try {
            RealCall(client.httpClient, requestBuilder.build(), false).execute().use { response ->
                val rawBody = response.body?.string().orEmpty()
                when {
                    // A 401 becomes Unauthorized rather than Failure, so run() can refresh the
                    // token and retry.
                    response.code == 401 -> ApiResult.Unauthorized
                    response.isSuccessful -> ApiResult.Success(parseUser(rawBody))
                    else -> ApiResult.Failure(ApiClient.parseErrorMessage(rawBody, response.code))
                }
            }
        } catch (error: Exception) {
            // Any exception, including one thrown by parseUser, becomes a Failure with its message
            // or a fallback text.
            ApiResult.Failure(error.message ?: "Ошибка сети")
        }
    }

    /**
     * A blank success body is parsed as {}, so a reply with no content yields a user with default
     * fields rather than an error.
     */
    private fun parseUser(rawBody: String): ValvozaUser =
        Json.gson.fromJson(
            rawBody.ifBlank { "{}" },
            ValvozaUser::class.java
        ) ?: throw IOException("Пустой ответ сервера")
}
