package app.chat

import com.google.gson.Gson

/** The app's one Gson (GsonFactory's) for request bodies, responses and stored JSON. */
object Json {
    @JvmField
    val gson: Gson = GsonFactory.gson

    fun <T> decode(type: Class<T>, text: String): T = gson.fromJson(text, type)

    fun encode(value: Any?): String = gson.toJson(value)
}
