/*
 * Fetches the sender avatar for a push message, if the avatar entry is not blank, and gives up on
 * the load after a timeout. A blocking wrapper serves callers outside coroutines.
 */
package app.chat

import android.graphics.Bitmap
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import su.valvoza.android.ValvozaMessagingService

suspend fun loadAvatar(remoteMessage: Map<String, String>, context: ValvozaMessagingService): Bitmap? {
    val avatarUri = ChatUtils.toMediaUrl(remoteMessage["avatar"]?.ifBlank { null }) ?: return null
    // After 3,000 ms the load is abandoned and null is returned, the same as with no avatar.
    return withTimeoutOrNull(3_000) {
        loadPushAvatar(context, avatarUri) as Bitmap?
    }
}

/** For the messaging service's callback, which waits for the avatar before posting. */
fun loadAvatarBlocking(remoteMessage: Map<String, String>, context: ValvozaMessagingService): Bitmap? =
    runBlocking { loadAvatar(remoteMessage, context) }
