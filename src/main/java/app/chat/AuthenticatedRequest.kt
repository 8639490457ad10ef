/*
 * Sends a JSON request to the API and returns the response body parsed as a map.
 * authenticatedRequest builds the URL and Accept header, then passes them to attempt. attempt adds
 * the bearer token and body, runs the call and maps the status to an ApiResult. On an Unauthorized
 * result, authenticatedRequest may refresh the token and send the request once more. parseMap
 * turns the response text into a map.
 */
package app.chat

import java.io.IOException
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun authenticatedRequest(client: ApiClient, relativePath: String, method: String, body: Any?, authenticated: Boolean, allowRefresh: Boolean): Map<*, *> {
    val requestBuilder = Request.Builder()
        .url(ApiClient.resolveUrl(relativePath))
        .header("Accept", "application/json")

    val first = attempt(client, requestBuilder, method, body, authenticated)
    // On 401 the session is refreshed once and the request is sent again
    if (first is ApiResult.Unauthorized && authenticated && allowRefresh) {
        return if (!client.refreshToken()) {
            first.getOrThrow()
        } else {
            // A new builder is used because attempt has already set the method and headers on the
            // first one, and attempt asks tokenProvider again for the refreshed token.
            val retry = Request.Builder().url(ApiClient.resolveUrl(relativePath)).header("Accept", "application/json")
            attempt(client, retry, method, body, authenticated).getOrThrow()
        }
    }
    return first.getOrThrow()
}

suspend fun attempt(client: ApiClient, builder: Request.Builder, method: String, body: Any?, authenticated: Boolean): ApiResult<Map<*, *>> {
    if (authenticated) {
        // With no token, a Failure is returned and nothing is sent.
        val token = client.tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
        builder.header("Authorization", "Bearer $token")
    }

    val requestBody = when {
        method == "GET" || method == "DELETE" -> null
        // Other methods with a null body send an empty body with no media type, because OkHttp
        // rejects a null body for methods such as POST.
        body == null -> ByteArray(0).toRequestBody(null)
        else -> Json.gson.toJson(body).toRequestBody(client.jsonMediaType)
    }
    builder.method(method, requestBody)

    return try {
        val response = client.httpClient.newCall(builder.build()).execute()
        response.use {
            val code = it.code
            val text = it.body?.string().orEmpty()
            when {
                // 401 is checked before isSuccessful so the caller can tell it apart from other
                // failures and refresh.
                code == 401 -> ApiResult.Unauthorized
                it.isSuccessful -> ApiResult.Success(parseMap(text))
                else -> ApiResult.Failure(ApiClient.parseErrorMessage(text, code))
            }
        }
    } catch (error: Exception) {
        ApiResult.Failure(error.message ?: "Ошибка сети")
    }
}

fun parseMap(text: String): Map<*, *> {
    // A blank body is parsed as "{}", so an empty success response gives an empty map.
    return Json.gson.fromJson(text.ifBlank { "{}" }, Map::class.java)
        ?: throw IOException("Пустой ответ сервера")
}
