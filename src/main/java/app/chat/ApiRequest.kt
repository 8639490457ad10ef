/*
 * Sends a JSON HTTP request for the API client on the IO dispatcher and returns the decoded body
 * as the reified type T. `request` calls `send`, which builds the call through RequestFactory,
 * adds a bearer token when `auth` is set, executes it on `client` and turns the response into an
 * ApiResult. On Unauthorized, `request` calls `refreshToken()` and sends the same request again
 * before unwrapping.
 */
package app.chat

import app.chat.RequestFactory
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The retried result is unwrapped directly, so a second 401 is not refreshed again. With `refresh`
 * or `auth` false, the first result is unwrapped as is.
 */
internal suspend inline fun <reified T> ApiClient.request(
    path: String,
    method: String = "GET",
    body: Any? = null,
    auth: Boolean = true,
    refresh: Boolean = true
): T = withContext(Dispatchers.IO) {
    // On 401 the session is refreshed once and the request repeated.
    send<T>(path, method, body, auth).let { if (it is ApiResult.Unauthorized && auth && refresh && refreshToken()) send<T>(path, method, body, auth).unwrap() else it.unwrap() }
}

internal inline fun <reified T> ApiClient.send(
    path: String,
    method: String,
    body: Any?,
    auth: Boolean
): ApiResult<T> {
    val builder = RequestFactory.newBuilder(this)
    RequestFactory.applyPathAndHeader(path,
        builder,
        "Accept",
        "application/json"
    )
    // A null token ends `send` with a Failure before any network call is made.
    if (auth) builder.header("Authorization",
        "Bearer ${tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")}")
    // GET and DELETE never carry a body. Other methods with a null `body` get an empty byte body,
    // because OkHttp rejects methods such as POST without one.
    builder.method(method, if (method == "GET" || method == "DELETE") null else body?.let { GsonFactory.gson.toJson(it).toRequestBody(jsonMediaType) } ?: ByteArray(0).toRequestBody())
    return try {
        client.newCall(builder.build()).execute().use {
            val text = it.body?.string().orEmpty()
            when {
                // 401 is checked before `isSuccessful`, so `request` can see Unauthorized and
                // retry.
                it.code == 401 -> ApiResult.Unauthorized
                // Array types fall back to an empty array for blank or "null" bodies.
                it.isSuccessful -> ApiResult.Success(
                    if (T::class.java.isArray && (text.isBlank() || text == "null"))
                        java.lang.reflect.Array.newInstance(T::class.java.componentType!!, 0) as T
                    else GsonFactory.gson.fromJson(if (text.isBlank()) "{}" else text, T::class.java)
                        ?: if (T::class.java.isArray) java.lang.reflect.Array.newInstance(T::class.java.componentType!!, 0) as T
                        else throw IOException("Пустой ответ сервера")
                )
                else -> ApiResult.Failure(ApiClient.parseErrorMessage(text, it.code))
            }
        }
    } catch (e: Exception) {
        // This also catches the IOException thrown above for an empty non-array result and any
        // Gson parse error, reporting each as a Failure.
        ApiResult.Failure(e.message ?: "Ошибка сети")
    }
}
