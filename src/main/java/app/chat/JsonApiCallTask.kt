/*
 * Sends JSON requests through ApiClient's HTTP client and decodes a successful body as an array of
 * ValvozaMessage. executeJsonRequest builds the request, adds the bearer token when auth is
 * required, and maps the response to an ApiResult. jsonApiCallTask calls it, and on a 401 for an
 * authenticated request with retry enabled it refreshes the token and repeats the request once.
 */
package app.chat

import okhttp3.RequestBody.Companion.toRequestBody
import su.valvoza.android.ValvozaMessage

private suspend fun ApiClient.jsonApiCallTask(
    path: String,
    method: String,
    body: Any?,
    requiresAuth: Boolean,
    retryOnUnauthorized: Boolean,
): Array<ValvozaMessage> {
    val response = executeJsonRequest(path, method, body, requiresAuth)
    // A non-401 result is unwrapped directly, and so is a 401 when auth or retry is off.
    if (response !is ApiResult.Unauthorized || !requiresAuth || !retryOnUnauthorized) {
        return response.getOrThrow()
    }
    val refreshed = refreshToken()
    // If the refresh fails, the original Unauthorized result is unwrapped instead of retrying.
    return if (refreshed) executeJsonRequest(path, method, body, requiresAuth).getOrThrow() else response.getOrThrow()
}

private suspend fun ApiClient.executeJsonRequest(
    path: String,
    method: String,
    body: Any?,
    requiresAuth: Boolean,
): ApiResult<Array<ValvozaMessage>> {
    val requestBuilder = RequestFactory.newBuilder(path, this).apply {
        header("Accept", "application/json")
        if (requiresAuth) {
            val token =
                tokenProvider()
                    ?: return ApiResult.Failure("Нет токена авторизации")
            header("Authorization", "Bearer $token")
        }
    }
    // GET and DELETE send no body. Other methods send an empty body when body is null, since
    // OkHttp rejects methods such as POST without one.
    val requestBody = when {
        method == "GET" || method == "DELETE" -> null
        body == null -> ByteArray(0).toRequestBody(null)
        else -> Json.gson.toJson(body).toRequestBody(jsonMediaType)
    }
    requestBuilder.method(method, requestBody)
    return try {
        httpClient.newCall(requestBuilder.build()).execute().use { response ->
            val payload = response.body?.string().orEmpty()
            when {
                // 401 is checked before isSuccessful so the caller can tell it apart from other
                // failures and refresh the token.
                response.code == 401 -> ApiResult.Unauthorized
                response.isSuccessful -> {
                    val message: Array<ValvozaMessage> =
                        if (payload.isBlank() || payload == "null") {
                            emptyArray()
                        } else {
                            Json.gson.fromJson(payload, Array<ValvozaMessage>::class.java) ?: emptyArray()
                        }
                    ApiResult.Success(message)
                }
                else -> ApiResult.Failure(ApiClient.parseErrorMessage(payload, response.code))
            }
        }
    } catch (error: Exception) {
        // Network and JSON parse exceptions raised inside the try both become a Failure.
        ApiResult.Failure(error.message ?: "Ошибка сети")
    }
}
