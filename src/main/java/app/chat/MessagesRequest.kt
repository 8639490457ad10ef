/*
 * Fetches a list of ValvozaMessage objects as JSON, with the same single refresh-and-retry on
 * Unauthorized as actionRequest. executeMessagesRequest builds the request, adds the bearer token
 * and performs the call synchronously. It then maps the status to Unauthorized, to a Success
 * holding an array, or to a Failure with a parsed error message.
 */
package app.chat

import okhttp3.RequestBody.Companion.toRequestBody
import su.valvoza.android.ValvozaMessage

internal suspend fun ApiClient.messagesRequest(
    path: String,
    method: String = "GET",
    body: Any? = null,
    authorized: Boolean,
    refreshOnFail: Boolean = true
): ApiResult<*> {
    val result = executeMessagesRequest(path, method, body, authorized)
    if (result !is ApiResult.Unauthorized || !authorized || !refreshOnFail) {
        return result.resolve()
    }
    // One retry after the token has been refreshed
    if (refreshToken()) {
        return executeMessagesRequest(path, method, body, authorized).resolve()
    }
    return result.resolve()
}

private fun ApiClient.executeMessagesRequest(
    path: String,
    method: String,
    body: Any?,
    authorized: Boolean
): ApiResult<*> {
    val request = RequestFactory
        .create(path)
        .setHeader("Accept", "application/json")

    if (authorized) {
        // A missing token fails immediately, without any network call.
        val token = tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
        request.addHeader("Authorization", "Bearer $token")
    }

    val requestBody = if (method == "GET" || method == "DELETE") {
        null
    } else if (body == null) {
        ByteArray(0).toRequestBody()
    } else {
        val json = Json.gson.toJson(body)
        RequestBodies.create(json, jsonMediaType)
    }
    request.method(method, requestBody)

    return try {
        httpClient.newCall(request.build()).execute().use { response ->
            val content = response.body?.string().orEmpty()
            when {
                response.code == 401 -> ApiResult.Unauthorized
                response.isSuccessful -> {
                    // An empty or "null" body means an empty list
                    val messages: Array<ValvozaMessage> = if (content.isBlank() || content == "null") {
                        emptyArray()
                    } else {
                        // fromJson may still return null, which also becomes an empty array;
                        // malformed JSON throws and ends up as a Failure in the catch below.
                        Json.gson.fromJson(content, Array<ValvozaMessage>::class.java) ?: emptyArray()
                    }
                    ApiResult.Success<Array<ValvozaMessage>>(messages)
                }

                else -> ApiResult.Failure(ApiClient.parseErrorMessage(content, response.code))
            }
        }
    } catch (t: Exception) {
        // Any exception, including I/O and parse errors, becomes a Failure with its message or a
        // fixed fallback text.
        ApiResult.Failure(t.message ?: "Ошибка сети")
    }
}
