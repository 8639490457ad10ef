/*
 * Sends one JSON request through ApiClient and returns the unwrapped AuthResponse result. Only an
 * ApiResult.Unauthorized reply (status 401) on an authenticated call with retry enabled leads to
 * refreshToken and a second request. Network errors, parse errors and non-2xx replies come back as
 * Failure values instead of thrown exceptions.
 */
package app.chat

import app.net.RequestBodies
import okhttp3.Request
import app.net.RequestFactory
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import su.valvoza.android.AuthResponse

suspend fun authRequestCoroutine(
    scope: CoroutineScope,
    client: ApiClient,
    url: String,
    method: String,
    body: Any?,
    needsAuth: Boolean,
    retry: Boolean): Any? {
    val builder = RequestFactory.createRequest(client)
    val first = performAuthRequest(builder, client, url, method, body, needsAuth)
    // A Failure, a Success, or a 401 on a call without auth or retry is returned without any
    // refresh.
    if (first !is ApiResult.Unauthorized || !needsAuth || !retry) {
        return first.unwrap()
    }
    // If the refresh reports false, the first 401 result is returned and no second request is
    // made.
    val restored = client.refreshToken()
    if (!restored) {
        return first.unwrap()
    }
    // One more attempt once the session has been restored.
    val retryBuilder = RequestFactory.createRequest(client)
    return performAuthRequest(retryBuilder, client, url, method, body, needsAuth).unwrap()
}

private suspend fun performAuthRequest(
    builder: Request.Builder,
    client: ApiClient,
    url: String,
    method: String,
    body: Any?,
    needsAuth: Boolean
): ApiResult<AuthResponse> {
    RequestFactory.applyHeaders(url, builder, "Accept", "application/json")
    if (needsAuth) {
        // A null token fails before sending, and since this is Failure rather than Unauthorized,
        // it never triggers a refresh.
        val token = client.tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
        builder.header("Authorization", "Bearer $token")
    }
    // GET and DELETE send no body; any other method sends body as JSON, or a zero-length body when
    // body is null, as for a POST with no payload.
    val requestBody = when (method) {
        "GET", "DELETE" -> null
        else -> body?.let { RequestBodies.create(Json.gson.toJson(it), client.jsonMediaType) } ?: ByteArray(0).toRequestBody()
    }
    builder.method(method, requestBody)
    val response = try {
        client.httpClient.newCall(builder.build()).execute()
    } catch (error: Exception) {
        return ApiResult.Failure(error.message ?: "Ошибка сети")
    }
    return try {
        response.use { res -> parseAuthResponse(res, client) }
    } catch (error: Exception) {
        ApiResult.Failure(error.message ?: "Ошибка сети")
    }
}

private fun parseAuthResponse(response: Response, client: ApiClient): ApiResult<AuthResponse> {
    // string() consumes the stream, so the text is read once here and serves both parsing and the
    // error message.
    val responseBody = response.body?.string().orEmpty()
    if (response.code == 401) {
        return ApiResult.Unauthorized
    }
    return if (response.isSuccessful) {
        val parsed = runCatching {
            if (AuthResponse::class.java.isArray && (responseBody.isBlank() || responseBody == "null")) {
                java.lang.reflect.Array.newInstance(AuthResponse::class.java.componentType!!, 0) as AuthResponse
            } else {
                // A blank body parses as "{}", while the literal "null" makes Gson return null, so
                // for a non-array type this throws IOException, which performAuthRequest turns
                // into Failure.
                Json.gson.fromJson(responseBody.ifBlank { "{}" }, AuthResponse::class.java)
                    ?: if (AuthResponse::class.java.isArray) {
                        java.lang.reflect.Array.newInstance(AuthResponse::class.java.componentType!!, 0) as AuthResponse
                    } else {
                        throw IOException("Пустой ответ сервера")
                    }
            }
        }.getOrElse { throw it }
        ApiResult.Success(parsed)
    } else {
        // Any non-2xx status other than 401 becomes Failure with text built from the body and
        // status code.
        ApiResult.Failure(ApiClient.parseErrorMessage(responseBody, response.code))
    }
}
