/*
 * Performs a JSON request through ApiClient and returns the unwrapped result parsed as an untyped
 * Map. A 401 on an authenticated call with retry enabled triggers refreshToken and, if that
 * succeeds, one repeat built on a new request builder. Every other outcome is returned from the
 * first attempt.
 */
package app.chat

import app.net.RequestBodies
import okhttp3.Request
import app.net.RequestFactory
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

suspend fun mapRequestCoroutine(
    scope: CoroutineScope,
    client: ApiClient,
    url: String,
    method: String,
    body: Any?,
    needsAuth: Boolean,
    retry: Boolean): Any? {
    val builder = RequestFactory.createRequest(client)
    val first = performMapRequest(builder, client, url, method, body, needsAuth)
    // Retry happens only when all three hold: the reply was Unauthorized, auth was requested, and
    // retry is true.
    if (first !is ApiResult.Unauthorized || !needsAuth || !retry) {
        return first.unwrap()
    }
    val restored = client.refreshToken()
    if (!restored) {
        return first.unwrap()
    }
    // One more attempt once the session has been restored.
    val retryBuilder = RequestFactory.createRequest(client)
    return performMapRequest(retryBuilder, client, url, method, body, needsAuth).unwrap()
}

private suspend fun performMapRequest(
    builder: Request.Builder,
    client: ApiClient,
    url: String,
    method: String,
    body: Any?,
    needsAuth: Boolean
): ApiResult<Map<*, *>> {
    RequestFactory.applyHeaders(url, builder, "Accept", "application/json")
    if (needsAuth) {
        // Without a token the call ends as Failure before any network activity.
        val token = client.tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
        builder.header("Authorization", "Bearer $token")
    }
    // Non-GET and non-DELETE calls always carry a body: serialized JSON, or an empty body when
    // body is null.
    val requestBody = when (method) {
        "GET", "DELETE" -> null
        else -> body?.let { RequestBodies.create(Json.gson.toJson(it), client.jsonMediaType) } ?: ByteArray(0).toRequestBody()
    }
    builder.method(method, requestBody)
    val response = try {
        client.httpClient.newCall(builder.build()).execute()
    } catch (error: Exception) {
        // Exceptions from execute become Failure with the error's message, or a fixed fallback
        // text when the message is null.
        return ApiResult.Failure(error.message ?: "Ошибка сети")
    }
    return try {
        response.use { res -> parseMapResponse(res, client) }
    } catch (error: Exception) {
        ApiResult.Failure(error.message ?: "Ошибка сети")
    }
}

private fun parseMapResponse(response: Response, client: ApiClient): ApiResult<Map<*, *>> {
    // The body is read before the 401 check, so a 401 reply is also fully read and then closed by
    // use in the caller.
    val responseBody = response.body?.string().orEmpty()
    if (response.code == 401) {
        return ApiResult.Unauthorized
    }
    return if (response.isSuccessful) {
        val parsed = runCatching {
            if (Map::class.java.isArray && (responseBody.isBlank() || responseBody == "null")) {
                java.lang.reflect.Array.newInstance(Map::class.java.componentType!!, 0) as Map<*, *>
            } else {
                // Blank text becomes "{}" and yields an empty map; "null" yields null and ends in
                // the IOException below; malformed JSON makes Gson throw, which is caught as
                // Failure.
                Json.gson.fromJson(responseBody.ifBlank { "{}" }, Map::class.java)
                    ?: if (Map::class.java.isArray) {
                        java.lang.reflect.Array.newInstance(Map::class.java.componentType!!, 0) as Map<*, *>
                    } else {
                        throw IOException("Пустой ответ сервера")
                    }
            }
        }.getOrElse { throw it }
        ApiResult.Success(parsed)
    } else {
        ApiResult.Failure(ApiClient.parseErrorMessage(responseBody, response.code))
    }
}
