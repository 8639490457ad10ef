/*
 * Sends one JSON request with OkHttp and returns the body parsed by Gson into a ValvozaChat.
 * invoke() builds the request with an Accept header and passes it to send(). send() attaches the
 * token and body, executes the call and maps the response to Success, Failure or Unauthorized. An
 * Unauthorized result can lead to one token refresh and a resend.
 */
package app.chat

import java.io.IOException
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import su.valvoza.android.ValvozaChat

class ValvozaRequest(
    private val client: ApiClient,
    private val endpoint: String,
    private val httpMethod: String,
    private val requestBody: Any?,
    private val withAuth: Boolean,
    private val allowRetry: Boolean
) {
    suspend operator fun invoke(): ValvozaChat {
        val request = RequestFactory.createRequest(client)
        RequestFactory.applyHeaders(endpoint, request, "Accept", "application/json")
        return when (val result = send(request)) {
            is ApiResult.Success -> result.value
            is ApiResult.Failure -> result.unwrap()
            ApiResult.Unauthorized -> {
                // Retries once, only for authed requests with retry allowed and a successful token
                // refresh. A second 401 is unwrapped, not retried.
                if (withAuth && allowRetry && client.refreshToken()) {
                    // The retry uses a fresh builder so the stale Authorization header and method
                    // are not carried over; send() fetches the token again after the refresh.
                    val retryRequest = RequestFactory.createRequest(client)
                    RequestFactory.applyHeaders(endpoint, retryRequest, "Accept", "application/json")
                    send(retryRequest).unwrap()
                } else {
                    result.unwrap()
                }
            }
        }
    }

    private suspend fun send(request: Request.Builder): ApiResult<ValvozaChat> {
        if (withAuth) {
            val token = client.tokenProvider()
                ?: return ApiResult.Failure("Нет токена авторизации")
            request.header("Authorization", "Bearer $token")
        }
        // OkHttp requires a body for methods like POST or PUT, so a null requestBody is sent as an
        // empty byte body, while GET and DELETE carry none.
        val bodyPayload = if (httpMethod == "GET" || httpMethod == "DELETE") {
            null
        } else if (requestBody == null) {
            ByteArray(0).toRequestBody()
        } else {
            Json.gson.toJson(requestBody).toRequestBody(client.jsonMediaType)
        }
        request.method(httpMethod, bodyPayload)
        return try {
            // The response is closed by use() after reading; IOExceptions from the call or from
            // parse() are caught below and returned as a Failure with their message.
            client.httpClient.newCall(request.build()).execute().use { response ->
                val text = response.body?.string().orEmpty()
                when {
                    // Keeping 401 separate from other error codes lets invoke() try a token
                    // refresh instead of returning the parsed error message.
                    response.code == 401 -> ApiResult.Unauthorized
                    response.isSuccessful -> ApiResult.Success(parse(text))
                    else -> ApiResult.Failure(ApiClient.parseErrorMessage(text, response.code))
                }
            }
        } catch (error: Exception) {
            ApiResult.Failure(error.message ?: "Ошибка сети")
        }
    }

    private fun parse(body: String): ValvozaChat {
        if (ValvozaChat::class.java.isArray && (body.isBlank() || body == "null")) {
            return java.lang.reflect.Array.newInstance(ValvozaChat::class.java.componentType, 0) as ValvozaChat
        }
        // A blank body parses as "{}"; a literal "null" makes Gson return null, and since
        // ValvozaChat is not an array class that leads to the IOException, which send() turns into
        // a Failure.
        val parsed = Json.gson.fromJson(if (body.isBlank()) "{}" else body, ValvozaChat::class.java)
        return if (parsed != null) {
            parsed
        } else {
            if (!ValvozaChat::class.java.isArray) {
                throw IOException("Пустой ответ сервера")
            }
            java.lang.reflect.Array.newInstance(ValvozaChat::class.java.componentType, 0) as ValvozaChat
        }
    }
}
