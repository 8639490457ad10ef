/*
 * Sends one JSON API call and turns the reply into an ApiResult. sendRequest runs attempt once;
 * when that gives Unauthorized for an authorized call with refresh allowed and refreshToken
 * succeeds, attempt runs a second time with a new builder. The result is unwrapped in every case.
 */
package app.chat

import http.RequestFactory
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

internal suspend fun CoroutineScope.sendRequest(
    client: ApiClient,
    path: String,
    method: String,
    body: Any? = null,
    authorized: Boolean = true,
    allowRefresh: Boolean = true,
): Any? = when (
    val first = attempt(
        client,
        path,
        method,
        body,
        authorized,
        RequestFactory.createRequest(Unit, client),
    )
) {
    // A 401 is retried once, and only if the refresh succeeded
    is ApiResult.Unauthorized -> if (!authorized || !allowRefresh || !client.refreshToken()) {
        // Unauthorized is unwrapped as it is when the call is unauthenticated, refresh is
        // disallowed or refreshToken returns false.
        first.unwrap()
    } else {
        attempt(
            client,
            path,
            method,
            body,
            authorized,
            RequestFactory.rebuild(client),
        ).unwrap()
    }
    else -> first.unwrap()
}

private suspend fun CoroutineScope.attempt(
    client: ApiClient,
    path: String,
    method: String,
    body: Any?,
    authorized: Boolean,
    builder: Request.Builder,
): ApiResult<Map<*, *>> {
    RequestFactory.header(path, builder, "Accept", "application/json")
    if (authorized) {
        // Without a token no request is sent and a Failure is returned.
        val token = client.tokenProvider()
            ?: return ApiResult.Failure("Нет токена авторизации")
        builder.header("Authorization", "Bearer $token")
    }
    val payload = if (method != "GET" && method != "DELETE") {
        // Every call except GET and DELETE gets a body: empty bytes for a null body, otherwise the
        // body as Gson JSON with the client's media type.
        if (body == null) ByteArray(0).toRequestBody() else gson.toJson(body).toRequestBody(client.jsonMediaType)
    } else {
        null
    }
    builder.method(method, payload)
    return try {
        client.httpClient.newCall(builder.build()).execute().use { response ->
            val raw = response.body?.string().orEmpty()
            when {
                // 401 is checked before isSuccessful, so it alone can trigger the retry.
                response.code == 401 -> ApiResult.Unauthorized
                // A blank success body is parsed as "{}", which gives an empty map.
                response.isSuccessful -> ApiResult.Success(
                    gson.fromJson(raw.ifBlank { "{}" }, Map::class.java) ?: throw IOException("Пустой ответ сервера"),
                )
                else -> ApiResult.Failure(message = ApiClient.parseErrorMessage(raw, response.code))
            }
        }
    } catch (error: Exception) {
        // The IOException thrown above for a null parse also becomes a Failure here.
        ApiResult.Failure(error.message ?: "Ошибка сети")
    }
}
