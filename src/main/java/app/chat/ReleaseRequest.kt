/*
 * Fetches one AndroidRelease from the API and turns the outcome into an ApiResult, following the
 * same path as the message list request. releaseRequest calls performRelease, which builds and
 * runs the call and passes the response to parseRelease. A 401 result leads to at most one token
 * refresh and one repeat of the request before unwrap produces the return value.
 */
package app.chat

import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import su.valvoza.android.AndroidRelease
import java.io.IOException
import java.lang.reflect.Array as ReflectArray

/**
 * Sends the request; on a 401 it retries once when allowed and [refreshToken] succeeds.
 */
internal suspend fun ApiClient.releaseRequest(
    path: String,
    method: String,
    body: Any?,
    authorized: Boolean,
    retryOnFailure: Boolean,
): Any? {
    val first = performRelease(path, method, body, authorized)
    // refreshToken is called only when the first result is a 401 and the request is both
    // authorized and retryable.
    if (first is ApiResult.Unauthorized && authorized && retryOnFailure && refreshToken()) {
        return performRelease(path, method, body, authorized).unwrap()
    }
    return first.unwrap()
}

private fun ApiClient.performRelease(path: String, method: String, body: Any?, authorized: Boolean): ApiResult<AndroidRelease> {
    val builder = newBuilder(path)
    builder.header("Accept", "application/json")
    if (authorized) {
        // A missing token gives a Failure without sending anything.
        val token = tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
        builder.header("Authorization", "Bearer $token")
    }
    val requestBody = when {
        method == "GET" || method == "DELETE" -> null
        // An empty body keeps OkHttp from rejecting body-requiring methods when no payload is
        // given.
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
        // Exceptions from reading or parsing, including the IOException below, are caught here and
        // returned as Failure with their message.
        response.use { parseRelease(it) }
    } catch (e: Exception) {
        ApiResult.Failure(e.message ?: "Ошибка сети")
    }
}

private fun ApiClient.parseRelease(response: Response): ApiResult<AndroidRelease> {
    val text = response.body?.string().orEmpty()
    if (response.code == 401) return ApiResult.Unauthorized
    if (response.isSuccessful) {
        val parsed: AndroidRelease =
            if (AndroidRelease::class.java.isArray && (text.isBlank() || text == "null")) {
                ReflectArray.newInstance(AndroidRelease::class.java.componentType!!, 0) as AndroidRelease
            } else {
                // "{}" gives an AndroidRelease with its fields unset. The text "null" makes Gson
                // return null, which throws the IOException and ends as a Failure.
                gson.fromJson(text.ifBlank { "{}" }, AndroidRelease::class.java)
                    ?: if (AndroidRelease::class.java.isArray) {
                        ReflectArray.newInstance(AndroidRelease::class.java.componentType!!, 0) as AndroidRelease
                    } else {
                        throw IOException("Пустой ответ сервера")
                    }
            }
        return ApiResult.Success(parsed)
    }
    // Non-401 error statuses carry the parsed server message and the status code.
    return ApiResult.Failure(ApiClient.parseErrorMessage(text, response.code))
}
