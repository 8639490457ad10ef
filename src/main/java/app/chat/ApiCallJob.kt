/*
 * Performs one JSON HTTP call through the client's OkHttp instance and returns the outcome through
 * unwrap. invoke gets a builder from RequestFactory, and send adds headers, the bearer token and
 * the body, then maps the response to Success, Failure or Unauthorized. When an authorized call
 * with refreshOnFail set comes back Unauthorized, invoke refreshes the token once and repeats the
 * call a single time, unwrapping that second result whatever it is.
 */
package app.chat

import java.io.IOException
import java.lang.reflect.Array
import l.RequestFactory
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class ApiCallJob(
    private val apiClient: ApiClient,
    private val path: String,
    private val method: String,
    private val body: Any?,
    private val authorized: Boolean,
    private val refreshOnFail: Boolean
) {
    suspend operator fun invoke(): Any? {
        val request = RequestFactory.newBuilder(apiClient)
        return send(request).let { result ->
            // On 401, refresh the session once and repeat the request.
            if (result is ApiResult.Unauthorized && authorized && refreshOnFail) {
                if (apiClient.refreshToken()) {
                    // The repeat goes through send again so it reads the token after the refresh;
                    // it is never repeated a further time.
                    send(RequestFactory.newBuilder(apiClient)).unwrap()
                } else {
                    result.unwrap()
                }
            } else {
                result.unwrap()
            }
        }
    }

    private suspend fun send(builder: Request.Builder): ApiResult<Map<*, *>> {
        RequestFactory.addHeader(path, builder, "Accept", "application/json")
        if (authorized) {
            // A missing token ends the call as a Failure before any network request is made.
            val token = apiClient.tokenProvider() ?: return ApiResult.Failure("Нет токена авторизации")
            builder.header("Authorization", "Bearer $token")
        }
        // OkHttp rejects a null body for methods such as POST and PUT, so those get an empty body
        // when no body is passed.
        val requestBody = if (method != "GET" && method != "DELETE") {
            if (body == null) {
                ByteArray(0).toRequestBody(null)
            } else {
                GsonFactory.gson.toJson(body).toRequestBody(apiClient.jsonMediaType)
            }
        } else {
            null
        }
        builder.method(method, requestBody)
        return try {
            var response: ApiResult<Map<*, *>> = apiClient.httpClient.newCall(builder.build()).execute()
                .use { response ->
                    val code = response.code
                    val text = response.body?.string().orEmpty()
                    when {
                        // 401 is matched before the general success check so that invoke can tell
                        // it apart and refresh.
                        code == 401 -> (ApiResult.Unauthorized as ApiResult<Map<*, *>>)
                        !response.isSuccessful -> ApiResult.Failure(ApiClient.parseErrorMessage(text, code))
                        else -> {
                            val json = GsonFactory.gson
                            // Array targets fall back to an empty array instead of failing.
                            val typedValue: Map<*, *> = if (Map::class.java.isArray && (text.isBlank() || text == "null")) {
                                Array.newInstance(Map::class.java.componentType!!, 0) as Map<*, *>
                            } else {
                                // A blank body is parsed as "{}" and gives an empty map; a literal
                                // "null" body makes Gson return null, which throws the IOException
                                // below, and the catch turns it into a Failure.
                                json.fromJson(text.ifBlank { "{}" }, Map::class.java)
                                    ?: if (Map::class.java.isArray) {
                                        Array.newInstance(Map::class.java.componentType!!, 0) as Map<*, *>
                                    } else {
                                        throw IOException("Пустой ответ сервера")
                                    }
                            }
                            ApiResult.Success(typedValue)
                        }
                    }
                }
            response
        } catch (error: Exception) {
            ApiResult.Failure(error.message ?: "Ошибка сети")
        }
    }
}
