/*
 * Sends one JSON request with OkHttp and returns the body parsed by Gson into a Map. send() adds
 * the bearer token and the body, runs the call and sorts the outcome into Success, Failure or
 * Unauthorized. On Unauthorized, invoke() may refresh the token and send a fresh request once.
 */
package app.chat

import java.io.IOException
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class MapRequest(
    private val client: ApiClient,
    private val endpoint: String,
    private val httpMethod: String,
    private val requestBody: Any?,
    private val withAuth: Boolean,
    private val allowRetry: Boolean
) {
    suspend operator fun invoke(): Map<*, *> {
        val request = RequestFactory.createRequest(client)
        RequestFactory.applyHeaders(endpoint, request, "Accept", "application/json")
        return when (val result = send(request)) {
            is ApiResult.Success -> result.value
            is ApiResult.Failure -> result.unwrap()
            ApiResult.Unauthorized -> {
                // Retries once, only when auth is on, retry is allowed and refreshToken()
                // returns true. The retry's result is final.
                if (withAuth && allowRetry && client.refreshToken()) {
                    // A new builder is needed because the first one already carries the old
                    // Authorization header; send() calls tokenProvider() again, so the retry uses
                    // the refreshed token.
                    val retryRequest = RequestFactory.createRequest(client)
                    RequestFactory.applyHeaders(endpoint, retryRequest, "Accept", "application/json")
                    send(retryRequest).unwrap()
                } else {
                    result.unwrap()
                }
            }
        }
    }

    private suspend fun send(request: Request.Builder): ApiResult<Map<*, *>> {
        if (withAuth) {
            val token = client.tokenProvider()
                ?: return ApiResult.Failure("Нет токена авторизации")
            request.header("Authorization", "Bearer $token")
        }
        // GET and DELETE go without a body; OkHttp rejects a null body for methods such as POST,
        // so a missing requestBody becomes an empty one.
        val bodyPayload = if (httpMethod == "GET" || httpMethod == "DELETE") {
            null
        } else if (requestBody == null) {
            ByteArray(0).toRequestBody()
        } else {
            Json.gson.toJson(requestBody).toRequestBody(client.jsonMediaType)
        }
        request.method(httpMethod, bodyPayload)
        return try {
            // use() closes the response once the body is read; parse() runs inside this try, so
            // its exceptions also come back as a Failure.
            client.httpClient.newCall(request.build()).execute().use { response ->
                val text = response.body?.string().orEmpty()
                when {
                    // 401 is checked first so it reaches invoke() as Unauthorized and can start
                    // the token refresh, instead of becoming a plain Failure.
                    response.code == 401 -> ApiResult.Unauthorized
                    response.isSuccessful -> ApiResult.Success(parse(text))
                    else -> ApiResult.Failure(ApiClient.parseErrorMessage(text, response.code))
                }
            }
        } catch (error: Exception) {
            ApiResult.Failure(error.message ?: "Ошибка сети")
        }
    }

    private fun parse(json: String): Map<*, *> {
        if (Map::class.java.isArray && (json.isBlank() || json == "null")) {
            return java.lang.reflect.Array.newInstance(Map::class.java.componentType, 0) as Map<*, *>
        }
        // A blank body is read as "{}", giving an empty map; a body of "null" makes Gson return
        // null, and because Map is not an array class the IOException below is thrown.
        val parsed = Json.gson.fromJson(if (json.isBlank()) "{}" else json, Map::class.java)
        return if (parsed != null) {
            parsed
        } else {
            if (!Map::class.java.isArray) {
                throw IOException("Пустой ответ сервера")
            }
            java.lang.reflect.Array.newInstance(Map::class.java.componentType, 0) as Map<*, *>
        }
    }
}
