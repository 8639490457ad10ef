/*
 * Sends one JSON request that expects an array of chats, and retries it once after a token refresh
 * if the server answers 401. requestChatArray runs executeChatArray first. It repeats the same
 * request only when that result is Unauthorized, the call was authorized, retries are allowed and
 * refreshToken() returns true. The second result is returned as it is, so a second 401 is not
 * retried. executeChatArray sets the headers, encodes the body, maps status codes to ApiResult and
 * turns any thrown exception into a Failure.
 */
package app.chat

import okhttp3.RequestBody.Companion.toRequestBody
import su.valvoza.android.ValvozaChat

internal suspend fun ApiClient.requestChatArray(
    endpoint: String,
    method: String,
    body: Any?,
    authorized: Boolean,
    retryAllowed: Boolean,
): ApiResult<Array<su.valvoza.android.ValvozaChat>> {
    val first = executeChatArray(endpoint, method, body, authorized)
    val firstUnauthorized = first is ApiResult.Unauthorized
    // The conditions are checked left to right, so refreshToken() runs only when an authorized,
    // retryable call first came back 401.
    if (firstUnauthorized && authorized && retryAllowed && refreshToken()) {
        return executeChatArray(endpoint, method, body, authorized).typed()
    }
    return first.typed()
}

private suspend fun ApiClient.executeChatArray(
    endpoint: String,
    method: String,
    body: Any?,
    authorized: Boolean,
): ApiResult<Array<su.valvoza.android.ValvozaChat>> {
    val request = RequestFactory.create(this, endpoint).header("Accept", "application/json")
    if (authorized) {
        // Without a token the request is never sent, and the result is a Failure rather than
        // Unauthorized, so no refresh is tried.
        val token = tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
        request.header("Authorization", "Bearer $token")
    }

    val requestBody = if (method == "GET" || method == "DELETE") null else if (body == null) ByteArray(0).toRequestBody(null, 0, 0) else Json.gson.toJson(body).toRequestBody(jsonMediaType)
    request.method(method, requestBody)
    return try {
        httpClient.newCall(request.build()).execute().use { response ->
            val text = response.body?.string() ?: ""
            when {
                response.code == 401 -> ApiResult.Unauthorized
                response.isSuccessful -> {
                    // An empty or "null" body yields an empty array instead of an error
                    val parsed = if (text.isBlank() || text == "null") {
                        emptyArray<ValvozaChat>()
                    } else {
                        Json.gson.fromJson(text.ifBlank { "{}" }, Array<su.valvoza.android.ValvozaChat>::class.java) ?: emptyArray()
                    }
                    ApiResult.Success(parsed)
                }
                else -> ApiResult.Failure(ApiClient.parseErrorMessage(text, response.code))
            }
        }
    } catch (exception: Exception) {
        ApiResult.Failure(exception.message ?: "Ошибка сети")
    }
}
