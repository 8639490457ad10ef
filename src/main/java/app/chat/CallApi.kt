/*
 * Sends one JSON HTTP request through the ApiClient's OkHttp client and reduces the outcome to an
 * ApiResult holding a parsed map. callApi runs executeRequest, and when an authorised call with
 * retry allowed comes back Unauthorized, it asks apiClient.refreshToken and repeats the request
 * once. executeRequest sets the headers, reads the token from tokenProvider and serialises the
 * body with the shared Gson. Network errors, 401s, error statuses and parse failures come back as
 * Failure or Unauthorized rather than as thrown exceptions.
 */
package app.chat

import java.io.IOException
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun callApi(
    apiClient: ApiClient,
    endpoint: String,
    method: String,
    body: Any?,
    useAuth: Boolean,
    allowRetry: Boolean
): ApiResult<Map<*, *>> {
    var result = executeRequest(apiClient, endpoint, method, body, useAuth)
    // At most one retry, and only after a 401 on an authorised call that refreshToken recovers
    // from.
    if (result is ApiResult.Unauthorized && useAuth && allowRetry) {
        if (apiClient.refreshToken()) {
            result = executeRequest(apiClient, endpoint, method, body, useAuth)
        }
    }

    // Unauthorized is returned only when no retry ran, the refresh failed or the retried call was
    // also rejected.
    return when (result) {
        is ApiResult.Success -> ApiResult.Success(result.data)
        is ApiResult.Failure -> ApiResult.Failure(result.message)
        ApiResult.Unauthorized -> ApiResult.Unauthorized
    }
}

private suspend fun executeRequest(
    apiClient: ApiClient,
    endpoint: String,
    method: String,
    body: Any?,
    useAuth: Boolean
): ApiResult<Map<*, *>> {
    val requestBuilder = RequestFactory.create(endpoint, apiClient).header("Accept", "application/json")
    if (useAuth) {
        // A missing token gives Failure, not Unauthorized, so callApi never refreshes for it, and
        // no request is sent.
        val token = apiClient.tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
        requestBuilder.header("Authorization", "Bearer $token")
    }

    // GET and DELETE never carry a body, even when one is passed; other methods send an empty body
    // for null, because OkHttp rejects those methods without one.
    val requestBody = if (method == "GET" || method == "DELETE") {
        null
    } else if (body == null) {
        ByteArray(0).toRequestBody()
    } else {
        val json = GsonFactory.gson.toJson(body)
        json.toRequestBody(apiClient.jsonMediaType)
    }

    requestBuilder.method(method, requestBody)
    val call = try {
        val request = requestBuilder.build()
        apiClient.httpClient.newCall(request).execute()
    } catch (e: Exception) {
        return ApiResult.Failure(e.message ?: "Ошибка сети")
    }
    return try {
        call.use { response ->
            val raw = response.body?.string().orEmpty()
            when {
                // The 401 check comes before isSuccessful. A blank successful body parses as {}
                // and so yields an empty map.
                response.code == 401 -> ApiResult.Unauthorized
                response.isSuccessful -> {
                    val parsed = GsonFactory.gson.fromJson<Map<*, *>>(if (raw.isBlank()) "{}" else raw, Map::class.java)
                        ?: throw IOException("Пустой ответ сервера")
                    ApiResult.Success(parsed)
                }
                else -> {
                    ApiResult.Failure(ApiClient.parseErrorMessage(raw, response.code))
                }
            }
        }
    } catch (e: Exception) {
        // Errors while reading or parsing, including the IOException above, become Failure.
        ApiResult.Failure(e.message ?: "Ошибка сети")
    }
}
