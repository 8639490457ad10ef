/*
 * Sends JSON HTTP calls for ApiClient through OkHttp and turns each reply into an ApiResult that
 * messageRequest unwraps. executeRequest attaches the bearer token and body, runs the call
 * synchronously and passes the response to parseResponse. parseResponse maps 401 to Unauthorized,
 * other non-2xx codes to Failure and a successful body to a ValvozaMessage. Unauthorized lets
 * messageRequest refresh the token and repeat the call once.
 */
package app.chat

import java.io.IOException
import app.chat.RequestFactory
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import su.valvoza.android.ValvozaMessage

/**
 * Sends one request and returns the unwrapped result. With requiresAuth and retryOnAuth set, a 401
 * triggers at most one retry, and only after refreshToken succeeds.
 */
internal suspend fun ApiClient.messageRequest(
    endpoint: String,
    method: String,
    body: Any?,
    requiresAuth: Boolean,
    retryOnAuth: Boolean
): Any? {
        val builder = RequestFactory.build(this)
        RequestFactory.setHeader(endpoint, builder, "Accept", "application/json")
    val result = executeRequest(builder, method, body, requiresAuth)
    // On 401, refresh the session and retry the request once
    if (result is ApiResult.Unauthorized && requiresAuth && retryOnAuth) {
        val refreshed = refreshToken()
        if (refreshed) {
            // The retry gets a fresh builder, and executeRequest reads tokenProvider again, so the
            // refreshed token is sent.
            val retryBuilder = RequestFactory.rebuild(this)
            RequestFactory.setHeader(endpoint, retryBuilder, "Accept", "application/json")
            val retryResult = executeRequest(retryBuilder, method, body, requiresAuth)
            // This result is returned even if it is another 401; no second refresh is tried.
            return retryResult.unwrap()
        }
    }
    return result.unwrap()
}

private fun ApiClient.executeRequest(builder: Request.Builder, method: String, body: Any?, requiresAuth: Boolean): ApiResult<Any?> {
    if (requiresAuth) {
        val token = tokenProvider()
        // A missing token fails before any network call is made.
        if (token == null) {
            return ApiResult.Failure("\u041d\u0435\u0442 \u0442\u043e\u043a\u0435\u043d\u0430 \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u0438")
        }
        builder.header("Authorization", "Bearer $token")
    }

    // GET and DELETE carry no body, while other methods with a null body send an empty one,
    // because OkHttp requires a body for POST and PUT.
    val requestBody = if (method == "GET" || method == "DELETE") {
        null
    } else if (body == null) {
        ByteArray(0).toRequestBody()
    } else {
        val json = GsonFactory.gson.toJson(body)
        json.toRequestBody(jsonMediaType)
    }
    builder.method(method, requestBody)

    // Exceptions from the call and from parsing become Failure instead of leaving executeRequest.
    val response = try {
        httpClient.newCall(builder.build()).execute()
    } catch (ex: Exception) {
        return ApiResult.Failure(ex.message ?: "\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u0435\u0442\u0438")
    }

    return try {
        // use closes the response even when parsing throws.
        response.use { parseResponse(it) }
    } catch (ex: Exception) {
        ApiResult.Failure(ex.message ?: "\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u0435\u0442\u0438")
    }
}

private fun ApiClient.parseResponse(response: Response): ApiResult<Any?> {
    // The body is read before the status is checked, so error replies can supply their message.
    val rawBody = response.body?.string().orEmpty()
    if (response.code == 401) {
        return ApiResult.Unauthorized
    }
    if (!response.isSuccessful) {
        return ApiResult.Failure(ApiClient.parseErrorMessage(rawBody, response.code))
    }
    val value = if (ValvozaMessage::class.java.isArray && (rawBody.isBlank() || rawBody == "null")) {
        java.lang.reflect.Array.newInstance(ValvozaMessage::class.java.componentType!!, 0) as ValvozaMessage
    } else {
        // A blank body parses as "{}"; if Gson still returns null, the IOException becomes Failure
        // in executeRequest.
        val json = if (rawBody.isBlank()) "{}" else rawBody
        val parsed = GsonFactory.gson.fromJson<ValvozaMessage>(json, ValvozaMessage::class.java)
        when {
            parsed != null -> parsed
            ValvozaMessage::class.java.isArray -> java.lang.reflect.Array.newInstance(ValvozaMessage::class.java.componentType!!, 0) as ValvozaMessage
            else -> throw IOException("\u041f\u0443\u0441\u0442\u043e\u0439 \u043e\u0442\u0432\u0435\u0442 \u0441\u0435\u0440\u0432\u0435\u0440\u0430")
        }
    }
    return ApiResult.Success(value)
}
