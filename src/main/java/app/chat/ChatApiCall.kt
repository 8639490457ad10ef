/*
 * Sends one JSON request through ApiClient and returns the reply as an ApiResult of ValvozaChat.
 * The Accept header is set first; an authorized call then adds a Bearer token from tokenProvider,
 * and methods other than GET and DELETE get a payload. The status is checked in a fixed order: a
 * 401 gives Unauthorized, a reply passing r.c() is parsed with GsonFactory.gson, and any other
 * reply becomes a Failure. After an Unauthorized first attempt, refreshToken() may allow one
 * rebuilt attempt, and the final result goes through resolve().
 */
package app.chat

import app.chat.ApiClient
import app.chat.ApiResult
import app.chat.GsonFactory
import su.valvoza.android.ValvozaChat

// Общий суспенд-хелпер для JSON API.
internal suspend fun ApiClient.chatApiCall(
    path: String, method: String, body: Any?, authorized: Boolean, allowRetryAfterUnauthorized: Boolean
): ApiResult<ValvozaChat> {
    val req = newRequest(path).n("Accept", "application/json")
    val first = run {
        if (authorized) {
            // A missing token leaves run at once with a Failure, so nothing is sent, and because
            // that result is not Unauthorized the retry below is skipped too.
            val token = tokenProvider()
                ?: return@run ApiResult.Failure("Нет токена авторизации")
            req.n("Authorization", "Bearer $token")
        }
        // A null body on a non-GET, non-DELETE method still yields a z7.u_2 over an empty byte
        // array, while a non-null body goes through GsonFactory.gson.h with jsonMediaType.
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
            d8.j_2(httpClient, req.j(), false).e().use { r ->
                val code = r.h
                // Читаем тело как текст: пустой ответ не уронит парсер.
                val text = r.k?.g() ?: ""
                // The 401 test comes first, so a 401 gives Unauthorized whatever r.c() returns; a
                // code that fails both tests, such as 500, gets its message from parseErrorMessage
                // using the raw text.
                when {
                    code == 401 -> ApiResult.Unauthorized
                    r.c() -> {
                        val data: ValvozaChat? = if (ValvozaChat::class.java.isArray && (text.isBlank() || text == "null")) {
                            (java.lang.reflect.Array.newInstance(ValvozaChat::class.java.componentType!!, 0) as ValvozaChat)
                        } else {
                            // A blank text is parsed as "{}"; if the parser still gives null and
                            // ValvozaChat is not an array type, the IOException thrown here is
                            // caught below and ends as a Failure.
                            GsonFactory.gson.b(ValvozaChat::class.java, if (text.isBlank()) "{}" else text)
                                ?: if (ValvozaChat::class.java.isArray) {
                                    (java.lang.reflect.Array.newInstance(ValvozaChat::class.java.componentType!!, 0) as ValvozaChat)
                                } else throw java.io.IOException("Пустой ответ сервера")
                        }
                        ApiResult.Success(data)
                    }
                    else -> ApiResult.Failure(ApiClient.parseErrorMessage(text, code))
                }
            }
        } catch (e: Exception) {
            // A null exception message falls back to a fixed text, so every Failure from this
            // catch carries a string.
            ApiResult.Failure(e.message ?: "Ошибка сети")
        }
    }
    // There is at most one retry. It runs only after a 401 on an authorized call with retry
    // allowed, and only if refreshToken() returns true. The request is rebuilt and
    // tokenProvider is asked again.
    if (first is ApiResult.Unauthorized && authorized && allowRetryAfterUnauthorized && refreshToken()) {
        // The request is built again from newRequest, so the Authorization header comes from
        // whatever token tokenProvider returns after the refresh.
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
                            val data: ValvozaChat? = if (ValvozaChat::class.java.isArray && (text.isBlank() || text == "null")) {
                                (java.lang.reflect.Array.newInstance(ValvozaChat::class.java.componentType!!, 0) as ValvozaChat)
                            } else {
                                GsonFactory.gson.b(ValvozaChat::class.java, if (text.isBlank()) "{}" else text)
                                    ?: if (ValvozaChat::class.java.isArray) {
                                        (java.lang.reflect.Array.newInstance(ValvozaChat::class.java.componentType!!, 0) as ValvozaChat)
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
        // A second 401 is returned as Unauthorized, with no third attempt.
        return second.resolve()
    }
    return first.resolve()
}
