/*
 * Sends one OkHttp request built from the constructor's arguments and parses a successful response
 * into an Array<ValvozaUser> with Gson. invoke() retries once through execute() when the first
 * attempt ends in ApiResult.Unauthorized and the token refresh succeeds. Errors from every step
 * come back as ApiResult.Failure instead of exceptions.
 */
package app.chat

import app.net.Json
import app.net.RequestBodies
import app.net.RequestFactory
import okhttp3.RequestBody.Companion.toRequestBody
import su.valvoza.android.ValvozaUser

/** Общий загрузчик REST-форм `Array<ValvozaUser>`. */
internal class FetchUsersCall(
    private val api: ApiClient,
    private val url: String,
    private val method: String,
    private val body: Any?,
    private val authorized: Boolean,
    private val retryable: Boolean,
) {
    /**
     * A 401 is retried at most once, and only for authorized, retryable calls whose
     * api.refreshToken() returns true. Otherwise the first result is returned.
     */
    suspend operator fun invoke(): ApiResult<Array<ValvozaUser>> {
        val first = execute()
        if (first is ApiResult.Unauthorized && authorized && retryable) {
            if (api.refreshToken()) return execute().resolved()
        }
        return first.resolved()
    }


    private fun execute(): ApiResult<Array<ValvozaUser>> {

        val builder = RequestFactory.builder(api)
        RequestFactory.applyHeaders(url, builder, "Accept", "application/json")
        if (authorized) {
            // Without a token no request is built or sent for an authorized call.
            val token = api.tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
            builder.header("Authorization", "Bearer $token")
        }

        // OkHttp forbids a body on GET and demands one on POST, PUT and PATCH, hence null here and
        // an empty body below when body is null.
        val requestBody = if (method == "GET" || method == "DELETE") {
            null
        } else if (body == null) {
            ByteArray(0).toRequestBody(null, 0, 0)
        } else {
            val json = Json.gson.toJson(body)
            RequestBodies.json(json, api.jsonMediaType)
        }
        builder.method(method, requestBody)

        return try {
            api.httpClient.newCall(builder.build()).execute().use { response ->
                val text = response.body?.string().orEmpty()
                when {
                    // Kept apart from other error codes since only Unauthorized lets invoke()
                    // refresh and retry.
                    response.code == 401 -> ApiResult.Unauthorized
                    response.isSuccessful -> {
                        // Для массивов пустой или "null" ответ даёт пустой массив.
                        val parsed = if (Array<ValvozaUser>::class.java.isArray && (text.isBlank() || text == "null")) {
                            // Reflection creates a zero-length array whose component type is
                            // ValvozaUser, so callers get an empty array instead of a parse error.
                            @Suppress("UNCHECKED_CAST")
                            java.lang.reflect.Array.newInstance(
                                Array<ValvozaUser>::class.java.componentType!!,
                                0
                            ) as Array<ValvozaUser>
                        } else {
                            val raw = if (text.isBlank()) "{}" else text
                            // A JSON object where an array is expected makes Gson throw, and the
                            // catch below turns that into a Failure.
                            Json.gson.fromJson(raw, Array<ValvozaUser>::class.java)
                                ?: if (Array<ValvozaUser>::class.java.isArray) {
                                    @Suppress("UNCHECKED_CAST")
                                    java.lang.reflect.Array.newInstance(
                                        Array<ValvozaUser>::class.java.componentType!!,
                                        0
                                    ) as Array<ValvozaUser>
                                } else {
                                    throw java.io.IOException("Пустой ответ сервера")
                                }
                        }
                        ApiResult.Success(parsed)
                    }

                    else -> ApiResult.Failure(ApiClient.parseErrorMessage(text, response.code))
                }
            }
        } catch (e: Exception) {
            // Covers network IOExceptions and Gson parse errors alike, falling back to a fixed
            // text when the exception has no message.
            ApiResult.Failure(e.message ?: "Ошибка сети")
        }
    }
}
