/*
 * Runs one HTTP call and decodes a successful JSON body into a ValvozaUser. valvozaUserRequest
 * builds each attempt from a fresh builder taken from requestFactory. executeValvozaUserRequest
 * sends the request and sorts the response into Success, Unauthorized or Failure. parseValvozaUser
 * turns the body text into the object.
 */
package app.chat

import java.io.IOException
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import su.valvoza.android.ValvozaUser

suspend fun ApiClient.valvozaUserRequest(
    url: String,
    method: String,
    body: Any? = null,
    authorized: Boolean = false,
    allowRetry: Boolean = true,
): ValvozaUser {
    val first = executeValvozaUserRequest(
        requestFactory.create(),
        url,
        method,
        body,
        authorized,
    )
    // An authorized call that gets 401 is retried once, and only if tokenUpdater() returns true.
    // The retry's result is unwrapped as is, so a second 401 is not retried again.
    if (first is ApiResult.Unauthorized && authorized && allowRetry && tokenUpdater()) {
        return executeValvozaUserRequest(
            requestFactory.create(),
            url,
            method,
            body,
            authorized,
        ).unwrap()
    }
    return first.unwrap()
}

private suspend fun ApiClient.executeValvozaUserRequest(
    builder: Request.Builder,
    url: String,
    method: String,
    body: Any?,
    authorized: Boolean,
): ApiResult<ValvozaUser> {
    builder.url(url)
    builder.addHeader("Accept", "application/json")
    if (authorized) {
        val token = tokenProvider()
            ?: return ApiResult.Failure("Нет токена авторизации")
        builder.addHeader("Authorization", "Bearer $token")
    }
    val requestBody = when {
        // GET and DELETE send no body. Other methods with no body get an empty one, because OkHttp
        // rejects POST and PUT without a body.
        method == "GET" || method == "DELETE" -> null
        body != null -> Json.gson.toJson(body).toRequestBody(jsonMediaType)
        else -> ByteArray(0).toRequestBody(null)
    }
    builder.method(method, requestBody)
    return try {
        httpClient.newCall(builder.build()).execute().use { response ->
            val responseBody = response.body?.string().orEmpty()
            when {
                // A 401 becomes Unauthorized rather than Failure so that valvozaUserRequest can
                // refresh the token and retry.
                response.code == 401 -> ApiResult.Unauthorized
                response.isSuccessful -> ApiResult.Success(
                    parseValvozaUser(responseBody),
                )
                else -> ApiResult.Failure(
                    ApiClient.parseErrorMessage(responseBody, response.code),
                )
            }
        }
    } catch (e: Exception) {
        // Network errors become a Failure rather than propagating, and so do parse errors thrown
        // inside the use block.
        ApiResult.Failure(e.message ?: "Ошибка сети")
    }
}

private fun parseValvozaUser(body: String): ValvozaUser {
    if (ValvozaUser::class.java.isArray && (body.isBlank() || body == "null")) {
        return java.lang.reflect.Array.newInstance(
            ValvozaUser::class.java.componentType!!,
            0,
        ) as ValvozaUser
    }
    // A blank body is parsed as "{}", so Gson returns an object with default fields instead of
    // null.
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
