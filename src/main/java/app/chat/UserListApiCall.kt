/*
 * Runs a JSON call through ApiClient and returns the reply as an ApiResult holding an array of
 * ValvozaUser. Steps run in the same order as in the chat call: Accept header first, a Bearer
 * token when authorized, a payload only for methods other than GET and DELETE, then the checks for
 * 401, r.c() and error text. A first attempt that ends in Unauthorized may be followed by one
 * rebuilt attempt after refreshToken(), and the final result passes through resolve().
 */
package app.chat

import app.chat.ApiClient
import app.chat.ApiResult
import app.chat.GsonFactory
import su.valvoza.android.ValvozaUser

// Вызов, возвращающий массив пользователей.
internal suspend fun ApiClient.userListApiCall(
    path: String, method: String, body: Any?, authorized: Boolean, allowRetryAfterUnauthorized: Boolean
): ApiResult<Array<ValvozaUser>> {
    val req = newRequest(path).n("Accept", "application/json")
    val first = run {
        if (authorized) {
            // Without a token the run block returns a Failure before the request is sent, and the
            // retry condition then fails because first is not Unauthorized.
            val token = tokenProvider()
                ?: return@run ApiResult.Failure("Нет токена авторизации")
            req.n("Authorization", "Bearer $token")
        }
        // For POST, PUT or any other method that is not GET or DELETE, a null body still yields a
        // payload object built from a zero-length byte array.
        val payloadBody: z7.u_2? = when (method) {
            "GET", "DELETE" -> null
            else -> if (body == null) {
                a8.b_2.c(0L, 0L, 0L)
                z7.u_2(null, 0, ByteArray(0))
            } else {
                l4.a_2.i(GsonFactory.gson.h(body), jsonMediaType)
            }
        }
        req.o(method, payloadBody)
        try {
            // use closes the response once its text has been read and the result chosen, and also
            // when an exception is thrown.
            d8.j_2(httpClient, req.j(), false).e().use { r ->
                val code = r.h
                // A missing body reads as an empty string, which the array check below turns into
                // an empty array.
                val text = r.k?.g() ?: ""
                when {
                    code == 401 -> ApiResult.Unauthorized
                    r.c() -> {
                        // Array<ValvozaUser> is an array class, so a blank or literal "null" body
                        // gives an empty array instead of reaching the parser.
                        val data: Array<ValvozaUser>? = if (Array<ValvozaUser>::class.java.isArray && (text.isBlank() || text == "null")) {
                            (java.lang.reflect.Array.newInstance(Array<ValvozaUser>::class.java.componentType!!, 0) as Array<ValvozaUser>)
                        } else {
                            // If the parser returns null, the fallback is again an empty array, so
                            // a successful reply yields an array here rather than an exception.
                            GsonFactory.gson.b(Array<ValvozaUser>::class.java, if (text.isBlank()) "{}" else text)
                                ?: if (Array<ValvozaUser>::class.java.isArray) {
                                    (java.lang.reflect.Array.newInstance(Array<ValvozaUser>::class.java.componentType!!, 0) as Array<ValvozaUser>)
                                } else throw java.io.IOException("Пустой ответ сервера")
                        }
                        ApiResult.Success(data)
                    }
                    else -> ApiResult.Failure(ApiClient.parseErrorMessage(text, code))
                }
            }
        } catch (e: Exception) {
            // Any exception from the call, the read or the parser ends here as a Failure carrying
            // its message.
            ApiResult.Failure(e.message ?: "Ошибка сети")
        }
    }
    // Retries once, only after a 401 on an authorized call with retry allowed and
    // refreshToken() returning true.
    if (first is ApiResult.Unauthorized && authorized && allowRetryAfterUnauthorized && refreshToken()) {
        // The request is rebuilt from scratch, so the new token from tokenProvider replaces the
        // one that was refused with 401.
        val req2 = newRequest(path).n("Accept", "application/json")
        val second = run {
            if (authorized) {
                val token = tokenProvider()
                    ?: return@run ApiResult.Failure("Нет токена авторизации")
                req2.n("Authorization", "Bearer $token")
            }
            val payloadBody: z7.u_2? = when (method) {
                "GET", "DELETE" -> null
                else -> if (body == null) {
                    a8.b_2.c(0L, 0L, 0L)
                    z7.u_2(null, 0, ByteArray(0))
                } else {
                    l4.a_2.i(GsonFactory.gson.h(body), jsonMediaType)
                }
            }
            req2.o(method, payloadBody)
            try {
                d8.j_2(httpClient, req2.j(), false).e().use { r ->
                    val code = r.h
                    val text = r.k?.g() ?: ""
                    when {
                        code == 401 -> ApiResult.Unauthorized
                        r.c() -> {
                            val data: Array<ValvozaUser>? = if (Array<ValvozaUser>::class.java.isArray && (text.isBlank() || text == "null")) {
                                (java.lang.reflect.Array.newInstance(Array<ValvozaUser>::class.java.componentType!!, 0) as Array<ValvozaUser>)
                            } else {
                                GsonFactory.gson.b(Array<ValvozaUser>::class.java, if (text.isBlank()) "{}" else text)
                                    ?: if (Array<ValvozaUser>::class.java.isArray) {
                                        (java.lang.reflect.Array.newInstance(Array<ValvozaUser>::class.java.componentType!!, 0) as Array<ValvozaUser>)
                                    } else throw java.io.IOException("Пустой ответ сервера")
                            }
                            ApiResult.Success(data)
                        }
                        else -> ApiResult.Failure(ApiClient.parseErrorMessage(text, code))
                    }
                }
            } catch (e: Exception) {
                ApiResult.Failure(e.message ?: "Ошибка сети")
            }
        }
        // If the retry also gets a 401, that Unauthorized is what resolve() receives.
        return second.resolve()
    }
    return first.resolve()
}
