/*
 * Fetches a list of chat messages from the API over OkHttp and returns it as an array. A private
 * helper builds the request, adding a bearer token when `authorized` is set and a JSON body for
 * methods other than GET and DELETE. The helper folds the response into an ApiResult: success,
 * failure or unauthorized. On an unauthorized result, the public function may refresh the token
 * and resend once.
 */
package app.chat

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import su.valvoza.android.ValvozaMessage

suspend fun ApiClient.fetchMessagesRequest(
    path: String,
    method: String,
    body: Any? = null,
    authorized: Boolean = true,
    retryOnUnauthorized: Boolean = true
): Array<ValvozaMessage> {
    // Blank text, the literal "null" and a null from gson all become an empty array, so a caller
    // never receives null.
    fun parse(responseText: String): Array<ValvozaMessage> =
        if (responseText.isBlank() || responseText == "null") emptyArray()
        else gson.fromJson(responseText, Array<ValvozaMessage>::class.java) ?: emptyArray()

    val first = executeRequest(path, method, body, authorized, ::parse)
    // A retry is only tried for a 401 on an authorized call with retries allowed; every other
    // outcome returns directly.
    if (first !is ApiResult.Unauthorized || !authorized || !retryOnUnauthorized) return first.getOrThrow()
    // One retry after a successful token refresh; otherwise the first result stands
    return if (refreshToken()) executeRequest(path, method, body, authorized, ::parse).getOrThrow() else first.getOrThrow()
}

private fun <T> ApiClient.executeRequest(
    path: String,
    method: String,
    body: Any?,
    authorized: Boolean,
    parse: (String) -> T
): ApiResult<T> {
    val builder = Request.Builder()
        .url(ApiClient.resolveUrl(path))
        .addHeader("Accept", "application/json")

    if (authorized) {
        // A missing token gives a Failure without sending any request.
        val token = tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
        builder.addHeader("Authorization", "Bearer $token")
    }

    val requestBody = when {
        // OkHttp rejects a null body for methods such as POST, so those methods fall back to an
        // empty body when `body` is null; GET and DELETE carry none.
        method != "GET" && method != "DELETE" ->
            body?.let { gson.toJson(it).toRequestBody(jsonMediaType) } ?: ByteArray(0).toRequestBody()
        else -> null
    }

    builder.method(method, requestBody)
    return try {
        httpClient.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            when {
                // A 401 is kept apart from other errors so the caller can refresh and retry.
                response.code == 401 -> ApiResult.Unauthorized
                response.isSuccessful -> ApiResult.Success(parse(text))
                else -> ApiResult.Failure(ApiClient.parseErrorMessage(text, response.code))
            }
        }
    } catch (e: Exception) {
        // Network errors and exceptions thrown by `parse` both land here, because parsing runs
        // inside the try.
        ApiResult.Failure(e.message ?: "Ошибка сети")
    }
}
