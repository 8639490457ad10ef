/*
 * Same single-call flow as valvozaUserRequest: build a request, send it, map the status code to an
 * ApiResult, and decode a successful body into a ValvozaUser. The request builder comes fresh from
 * requestFactory for every attempt, so headers from a failed attempt are not carried into the
 * retry.
 */
package app.chat

import java.io.IOException
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import su.valvoza.android.ValvozaUser

suspend fun ApiClient.valvozaUserRequestLite(
    url: String,
    method: String,
    body: Any? = null,
    authorized: Boolean = false,
    allowRetry: Boolean = true,
): ValvozaUser {
    val first = executeValvozaUserRequestLite(
        requestFactory.create(),
        url,
        method,
        body,
        authorized,
    )
    // At most two attempts are made. The second runs only for an authorized call that got 401 and
    // only after tokenUpdater() reports success.
    if (first is ApiResult.Unauthorized && authorized && allowRetry && tokenUpdater()) {
        return executeValvozaUserRequestLite(
            requestFactory.create(),
            url,
            method,
            body,
            authorized,
        ).unwrap()
    }
    return first.unwrap()
}

private suspend fun ApiClient.executeValvozaUserRequestLite(
    builder: Request.Builder,
    url: String,
    method: String,
    body: Any?,
    authorized: Boolean,
): ApiResult<ValvozaUser> {
    builder.url(url)
    builder.addHeader("Accept", "application/json")
    if (authorized) {
        // With no token available the call fails locally without contacting the server.
        val token = tokenProvider()
            ?: return ApiResult.Failure("Нет токена авторизации")
        builder.addHeader("Authorization", "Bearer $token")
    }
    val requestBody = when {
        // GET and DELETE carry no body. Other methods send a JSON body, or an empty body when body
        // is null, as OkHttp requires for POST.
        method == "GET" || method == "DELETE" -> null
        body != null -> Json.gson.toJson(body).toRequestBody(jsonMediaType)
        else -> ByteArray(0).toRequestBody(null)
    }
    builder.method(method, requestBody)
    return try {
        httpClient.newCall(builder.build()).execute().use { response ->
            val responseBody = response.body?.string().orEmpty()
            when {
                // Unauthorized is kept separate from Failure so the caller can decide whether to
                // refresh and retry.
                response.code == 401 -> ApiResult.Unauthorized
                response.isSuccessful -> ApiResult.Success(
                    parseValvozaUserLite(responseBody),
                )
                else -> ApiResult.Failure(
                    ApiClient.parseErrorMessage(responseBody, response.code),
                )
            }
        }
    } catch (e: Exception) {
        // Any exception thrown while sending or parsing is reported as Failure, with its message
        // or a fallback text.
        ApiResult.Failure(e.message ?: "Ошибка сети")
    }
}

private fun parseValvozaUserLite(body: String): ValvozaUser {
    if (ValvozaUser::class.java.isArray &&
        (body.isBlank() || body == "null")
    ) {
        return java.lang.reflect.Array.newInstance(
            ValvozaUser::class.java.componentType!!,
            0,
        ) as ValvozaUser
    }
    // A blank body is turned into "{}" so Gson builds an object with default field values.
    val json = body.ifBlank { "{}" }
    return Json.gson.fromJson(json, ValvozaUser::class.java)
        ?: if (ValvozaUser::class.java.isArray) {
            java.lang.reflect.Array.newInstance(
                ValvozaUser::class.java.componentType!!,
                0,
            ) as ValvozaUser
        } else {
            throw IOException("Пустой ответ сервера")
        }
}
