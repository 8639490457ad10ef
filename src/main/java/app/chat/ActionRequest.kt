/*
 * Sends a request whose response body is used only for error messages, and reports success,
 * failure or Unauthorized. actionRequest runs executeActionRequest once. When that gives
 * Unauthorized for an authorized call with refreshOnFail set, it calls refreshToken and repeats
 * the request once if that returns true. Each outcome passes through resolve().
 */
package app.chat

import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ApiClient.actionRequest(
    path: String,
    method: String = "POST",
    body: Any? = null,
    authorized: Boolean = true,
    refreshOnFail: Boolean = true
): ApiResult<Unit> {
    val result = executeActionRequest(path, method, body, authorized)
    // Any result other than a 401 on an authorized, refreshable call returns at once.
    if (result !is ApiResult.Unauthorized || !authorized || !refreshOnFail) {
        return result.resolve()
    }
    // One retry after the token has been refreshed
    if (refreshToken()) {
        return executeActionRequest(path, method, body, authorized).resolve()
    }
    return result.resolve()
}

private fun ApiClient.executeActionRequest(
    path: String,
    method: String,
    body: Any?,
    authorized: Boolean
): ApiResult<Unit> {
    val request = RequestFactory.create(path).header("Accept", "application/json")
    if (authorized) {
        val token = tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
        request.addHeader("Authorization", "Bearer $token")
    }
    // OkHttp rejects a body on GET and requires one for POST, PUT and PATCH, so those methods get
    // an empty body when none is given.
    val requestBody = if (method == "GET" || method == "DELETE") {
        null
    } else if (body == null) {
        ByteArray(0).toRequestBody()
    } else {
        RequestBodies.create(Json.gson.toJson(body), jsonMediaType)
    }
    request.method(method, requestBody)

    return try {
        httpClient.newCall(request.build()).execute().use { response ->
            val content = response.body?.string().orEmpty()
            when {
                response.code == 401 -> ApiResult.Unauthorized
                response.isSuccessful -> ApiResult.Success(Unit)
                else -> ApiResult.Failure(ApiClient.parseErrorMessage(content, response.code))
            }
        }
    } catch (t: Exception) {
        ApiResult.Failure(t.message ?: "Ошибка сети")
    }
}
