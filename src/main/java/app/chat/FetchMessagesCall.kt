/*
 * Builds one OkHttp request from the constructor's URL, method and optional body, runs it
 * synchronously, and turns the response into an ApiResult holding a single ValvozaMessage parsed
 * with Gson. invoke() wraps execute(): a 401 becomes ApiResult.Unauthorized so that invoke() can
 * refresh the token and send the request a second time. Failures at any stage, from a missing
 * token to network or parse errors, are returned as ApiResult.Failure rather than thrown.
 */
package app.chat

import app.net.Json
import app.net.RequestBodies
import app.net.RequestFactory
import okhttp3.RequestBody.Companion.toRequestBody
import su.valvoza.android.ValvozaMessage

/** Общий загрузчик REST-ответов `ValvozaMessage`. */
internal class FetchMessagesCall(
    private val api: ApiClient,
    private val url: String,
    private val method: String,
    private val body: Any?,
    private val authorized: Boolean,
    private val retryable: Boolean,
) {
    /**
     * A 401 is retried at most once, and only for authorized, retryable calls whose
     * api.refreshToken() returns true. The retry calls execute() again, so the token is read
     * again. In every other case the first result is returned.
     */
    suspend operator fun invoke(): ApiResult<ValvozaMessage> {
        val first = execute()
        if (first is ApiResult.Unauthorized && authorized && retryable) {
            if (api.refreshToken()) return execute().resolved()
        }
        return first.resolved()
    }


    private fun execute(): ApiResult<ValvozaMessage> {

        val builder = RequestFactory.builder(api)
        RequestFactory.applyHeaders(url, builder, "Accept", "application/json")
        if (authorized) {
            // A null token ends the call before anything is sent, so an authorized call never goes
            // out without the header.
            val token = api.tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
            builder.header("Authorization", "Bearer $token")
        }

        // OkHttp rejects a body on GET and requires one on POST, PUT and PATCH, so these two
        // methods get null and every other method gets at least an empty body.
        val requestBody = if (method == "GET" || method == "DELETE") {
            null
        } else if (body == null) {
            ByteArray(0).toRequestBody(null, 0, 0)
        } else {
            // The body is serialized with the shared Gson instance, so a data class or a Map can
            // be passed.
            val json = Json.gson.toJson(body)
            RequestBodies.json(json, api.jsonMediaType)
        }
        builder.method(method, requestBody)

        return try {
            api.httpClient.newCall(builder.build()).execute().use { response ->
                val text = response.body?.string().orEmpty()
                when {
                    // 401 is checked before the other codes because only ApiResult.Unauthorized
                    // triggers the refresh-and-retry in invoke().
                    response.code == 401 -> ApiResult.Unauthorized
                    response.isSuccessful -> {
                        // Для массивов пустой или "null" ответ даёт пустой массив.
                        val parsed = if (ValvozaMessage::class.java.isArray && (text.isBlank() || text == "null")) {
                            @Suppress("UNCHECKED_CAST")
                            java.lang.reflect.Array.newInstance(
                                ValvozaMessage::class.java.componentType!!,
                                0
                            ) as ValvozaMessage
                        } else {
                            // A blank 2xx body, such as a 204, is parsed as "{}" and gives a
                            // ValvozaMessage with Gson's default field values.
                            val raw = if (text.isBlank()) "{}" else text
                            Json.gson.fromJson(raw, ValvozaMessage::class.java)
                                ?: if (ValvozaMessage::class.java.isArray) {
                                    @Suppress("UNCHECKED_CAST")
                                    java.lang.reflect.Array.newInstance(
                                        ValvozaMessage::class.java.componentType!!,
                                        0
                                    ) as ValvozaMessage
                                } else {
                                    // Reached when the body is the literal "null", which Gson
                                    // parses to null; the catch below turns this into a Failure
                                    // with this message.
                                    throw java.io.IOException("Пустой ответ сервера")
                                }
                        }
                        ApiResult.Success(parsed)
                    }

                    else -> ApiResult.Failure(ApiClient.parseErrorMessage(text, response.code))
                }
            }
        } catch (e: Exception) {
            // Network IOExceptions and Gson parse exceptions both end here; a fixed text is used
            // when the exception has no message.
            ApiResult.Failure(e.message ?: "Ошибка сети")
        }
    }
}
