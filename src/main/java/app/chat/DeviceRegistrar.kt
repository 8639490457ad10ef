/*
 * Registers this device's push token with the chat server. sendToken is the entry point and needs
 * a non-blank session token and an initialized Firebase app. It gets the push token from Firebase
 * Messaging by suspending until its completion callback fires, then posts the token on the IO
 * dispatcher. Each failing step stops quietly, and the caller is not told whether registration
 * succeeded.
 */
package app.chat

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object DeviceRegistrar {

    suspend fun fetchPushToken(): String? {
        return suspendCancellableCoroutine { cont ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) cont.resume(task.result as? String) else cont.resume(null)
            }
        }
    }

    // true, если есть хотя бы один инициализированный FirebaseApp
    fun hasFirebaseApp(context: Context) = runCatching {
        // An exception from getApps is treated as no app being present.
        FirebaseApp.getApps(context).isNotEmpty()
    }.getOrDefault(false)

    fun registerDevice(sessionToken: String, deviceToken: String): Boolean {
        val json = Json.encode(mapOf("token" to deviceToken, "platform" to "android"))
        val request = Request.Builder()
            .url((System.getProperty("valvoza.server") ?: "https://api.messenger.example") + "/device/register")
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .header("Authorization", "Bearer $sessionToken")
            .header("Accept", "application/json")
            .build()

        return runCatching {
            // Returns true only for a 2xx response, and network exceptions give false; use closes
            // the response.
            HttpClientHolder.client.newCall(request).execute().use { it.isSuccessful }
        }.getOrDefault(false)
    }

    suspend fun sendToken(context: Context, token: String?) {
        if (token.isNullOrBlank() || !hasFirebaseApp(context)) return
        val platformToken = runCatching { fetchPushToken() }.getOrNull().orEmpty()
        if (platformToken.isBlank()) return

        withContext(Dispatchers.IO) { registerDevice(token, platformToken) }
    }
}
