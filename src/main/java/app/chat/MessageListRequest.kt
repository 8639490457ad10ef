/*
 * Fetches an array of ValvozaMessage from the API over OkHttp and turns every outcome into an
 * ApiResult. messageListRequest calls performMessageList, which builds and runs the call and
 * passes the response to parseMessages. A 401 result leads to at most one token refresh and one
 * repeat of the request before unwrap produces the return value.
 */
package app.chat

import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import su.valvoza.android.ValvozaMessage
import java.io.IOException
import java.lang.reflect.Array as ReflectArray

/**
 * Sends the request; on a 401 it retries once when allowed and [refreshToken] succeeds.
 */
internal suspend fun ApiClient.messageListRequest(
    path: String,
    method: String,
    body: Any?,
    authorized: Boolean,
    retryOnFailure: Boolean,
): Any? {
    val first = performMessageList(path, method, body, authorized)
    // The checks short-circuit, so refreshToken runs only for an authorized, retryable request
    // that got a 401.
    if (first is ApiResult.Unauthorized && authorized && retryOnFailure && refreshToken()) {
        return performMessageList(path, method, body, authorized).unwrap()
    }
    return first.unwrap()
}

private fun ApiClient.performMessageList(path: String, method: String, body: Any?, authorized: Boolean): ApiResult<Array<ValvozaMessage>> {
    val builder = newBuilder(path)
    builder.header("Accept", "application/json")
    if (authorized) {
        // With no token, this returns a Failure before any network call.
        val token = tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
        builder.header("Authorization", "Bearer $token")
    }
    val requestBody = when {
        method == "GET" || method == "DELETE" -> null
        // OkHttp rejects a null body for methods such as POST and PUT, so a null body becomes an
        // empty body with no media type.
        body == null -> ByteArray(0).toRequestBody(null, 0, 0)
        else -> gson.toJson(body).toRequestBody(jsonMediaType)
    }
    builder.method(method, requestBody)

    val response = try {
        httpClient.newCall(builder.build()).execute()
    } catch (e: Exception) {
        return ApiResult.Failure(e.message ?: "Ошибка сети")
    }
    return try {
        // use closes the response even if parsing throws, and read or parse exceptions also become
        // a Failure.
        response.use { parseMessages(it) }
    } catch (e: Exception) {
        ApiResult.Failure(e.message ?: "Ошибка сети")
    }
}

private fun ApiClient.parseMessages(response: Response): ApiResult<Array<ValvozaMessage>> {
    // The body is read before the status check so that the error branch can pass the text to
    // parseErrorMessage.
    val text = response.body?.string().orEmpty()
    if (response.code == 401) return ApiResult.Unauthorized
    if (response.isSuccessful) {
        val parsed: Array<ValvozaMessage> =
            if (Array<ValvozaMessage>::class.java.isArray && (text.isBlank() || text == "null")) {
                ReflectArray.newInstance(Array<ValvozaMessage>::class.java.componentType!!, 0) as Array<ValvozaMessage>
            } else {
                gson.fromJson(
                    text.ifBlank { "{}" },
                    Array<ValvozaMessage>::class.java,
                ) ?: if (Array<ValvozaMessage>::class.java.isArray) {
                    ReflectArray.newInstance(Array<ValvozaMessage>::class.java.componentType!!, 0) as Array<ValvozaMessage>
                } else {
                    throw IOException("Пустой ответ сервера")
                }
            }
        return ApiResult.Success(parsed)
    }
    // Any status other than 401 and 2xx, such as 500, becomes a Failure.
    return ApiResult.Failure(ApiClient.parseErrorMessage(text, response.code))
}
