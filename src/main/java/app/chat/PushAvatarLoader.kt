/*
 * Loads the avatar at url through ImageCache, using the service's application context, with
 * maxSize 256.
 */
package app.chat

import su.valvoza.android.ValvozaMessagingService

suspend fun loadPushAvatar(service: ValvozaMessagingService, url: String): Any? {
    return ImageCache.loadBitmap(
        service.applicationContext,
        url,
        maxSize = 256,
    )
}
