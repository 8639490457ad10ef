/*
 * Sends a JSON HTTP request through the client's OkHttp client and turns the response into a
 * decoded message or a failure. executeRequest makes a fresh builder, sendRequest adds the Accept
 * header, bearer token and body, and parseResponse maps the status code to an ApiResult that
 * decodeMessage fills on success. A 401 may lead to one token refresh and a second send, and
 * unwrap on the final result gives the return value.
 */
package app.chat

import java.io.IOException
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import su.valvoza.android.ValvozaMessage

internal suspend fun executeRequest(
    api: ApiClient,
    url: String,
    method: String,
    body: Any?,
    auth: Boolean,
    retry401: Boolean
): Any? {
    val builder = RequestFactory.createBuilder(api)
    val first = sendRequest(api, builder, url, method, body, auth)
    // There is at most one retry, only after a 401 with auth and retry401 set and a successful
    // token refresh; a new builder avoids the stale Authorization header.
    if (first is ApiResult.Unauthorized && auth && retry401) {
        val refreshed = api.refreshToken()
        if (refreshed) {
            val retryBuilder = RequestFactory.createBuilder(api)
            return sendRequest(api, retryBuilder, url, method, body, auth).unwrap()
        }
    }
    // Reached on success, on a failure other than 401, when retrying is off, or when the token
    // refresh fails.
    return first.unwrap()
}

private suspend fun sendRequest(
    api: ApiClient,
    builder: Request.Builder,
    url: String,
    method: String,
    body: Any?,
    auth: Boolean
): ApiResult<*> {
    RequestFactory.applyUrlAndHeader(url, builder, "Accept", "application/json")
    if (auth) {
        val tkn = api.tokenProvider()
            ?: return ApiResult.Failure("Нет токена авторизации")
        builder.addHeader("Authorization", "Bearer $tkn")
    }

    val reqBody = when {
        // GET and DELETE never carry a body; other methods with a null body get an empty body
        // without a media type, since OkHttp rejects a null body for methods such as POST.
        method == "GET" || method == "DELETE" -> null
        body == null -> ByteArray(0).toRequestBody(null, 0, 0)
        else -> RequestBodies.jsonBody(GsonFactory.gson.toJson(body), api.jsonMediaType)
    }

    builder.method(method, reqBody)

    // Any exception becomes a Failure, including the IOException decodeMessage throws for a "null"
    // payload.
    return try {
        api.httpClient.newCall(builder.build()).execute().use { response ->
            parseResponse(api, response)
        }
    } catch (error: Exception) {
        ApiResult.Failure(error.message ?: "Ошибка сети")
    }
}

private fun parseResponse(api: ApiClient, response: Response): ApiResult<*> {
    // The body is read in full before the status check, and a missing body becomes an empty
    // string.
    val payload = response.body?.string().orEmpty()
    return when {
        // 401 is checked before isSuccessful, so it always becomes Unauthorized and its body is
        // ignored.
        response.code == 401 -> ApiResult.Unauthorized
        response.isSuccessful -> ApiResult.Success(decodeMessage(payload))
        else -> ApiResult.Failure(ApiClient.parseErrorMessage(payload, response.code))
    }
}

private fun decodeMessage(payload: String): Any? {
    val returnsArray = ValvozaMessage::class.java.isArray
    if (returnsArray && (payload.isBlank() || payload == "null")) {
        return java.lang.reflect.Array.newInstance(ValvozaMessage::class.java.componentType, 0)
    }

    // A blank payload is parsed as "{}", which gives an object rather than null; a literal "null"
    // decodes to null and throws unless the target is an array.
    val decoded = GsonFactory.gson.fromJson<ValvozaMessage>(payload.ifBlank { "{}" }, ValvozaMessage::class.java)
    return when {
        decoded == null && returnsArray -> java.lang.reflect.Array.newInstance(ValvozaMessage::class.java.componentType, 0)
        decoded == null -> throw IOException("Пустой ответ сервера")
        else -> decoded
    }
}
