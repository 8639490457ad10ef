package app.chat

import java.io.IOException

/**
 * The outcome of one server call: the parsed body, an error text for the screen, or a 401 that the
 * caller may answer with one session refresh and a retry.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>() {
        val value: T get() = data
    }

    data class Failure(val message: String) : ApiResult<Nothing>()

    object Unauthorized : ApiResult<Nothing>()
}

/** The value of a Success; a Failure or a 401 is thrown as an IOException with its message. */
fun <T> ApiResult<T>.unwrap(): T = when (this) {
    is ApiResult.Success -> data
    is ApiResult.Failure -> throw IOException(message)
    ApiResult.Unauthorized -> throw IOException("HTTP 401")
}

fun <T> ApiResult<T>.getOrThrow(): T = unwrap()

/** The result itself when it is a Success; otherwise thrown as unwrap() does. */
fun <T> ApiResult<T>.resolve(): ApiResult<T> = also { unwrap() }
