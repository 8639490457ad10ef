/*
 * Sends a JSON request and decodes a successful response into an untyped Map. If an authorized,
 * retryable call first returns 401 and refreshToken() succeeds, the request is sent once more.
 * Other error statuses become a Failure carrying the text from parseErrorMessage.
 */
package app.chat

import java.io.IOException
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ApiClient.requestMap(
    endpoint: String,
    method: String,
    body: Any?,
    authorized: Boolean,
    retryAllowed: Boolean,
): ApiResult<Map<*, *>> {
    val first = executeMap(endpoint, method, body, authorized)
    val firstUnauthorized = first is ApiResult.Unauthorized
    if (firstUnauthorized && authorized && retryAllowed && refreshToken()) {
        return executeMap(endpoint, method, body, authorized).typed()
    }
    return first.typed()
}

private suspend fun ApiClient.executeMap(
    endpoint: String,
    method: String,
    body: Any?,
    authorized: Boolean,
): ApiResult<Map<*, *>> {
    val request = RequestFactory.create(this, endpoint).header("Accept", "application/json")
    if (authorized) {
        val token = tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
        request.header("Authorization", "Bearer $token")
    }

    // GET and DELETE send no body. Other methods send an empty body when body is null, because
    // OkHttp rejects a null body for methods such as POST. Otherwise they send the body serialized
    // to JSON.
    val requestBody = if (method == "GET" || method == "DELETE") null else if (body == null) ByteArray(0).toRequestBody(null, 0, 0) else Json.gson.toJson(body).toRequestBody(jsonMediaType)
    request.method(method, requestBody)
    return try {
        httpClient.newCall(request.build()).execute().use { response ->
            val text = response.body?.string() ?: ""
            when {
                response.code == 401 -> ApiResult.Unauthorized
                response.isSuccessful -> {
                    // A blank body becomes "{}" and yields an empty map. A body of "null" makes
                    // Gson return null, and the IOException thrown for it is caught below and
                    // returned as a Failure.
                    val parsed = Json.gson.fromJson(text.ifBlank { "{}" }, Map::class.java)
                        ?: throw IOException("Пустой ответ сервера")
                    ApiResult.Success(parsed)
                }
                else -> ApiResult.Failure(ApiClient.parseErrorMessage(text, response.code))
            }
        }
    } catch (exception: Exception) {
        ApiResult.Failure(exception.message ?: "Ошибка сети")
    }
}
