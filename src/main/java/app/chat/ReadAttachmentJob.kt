/*
 * Loads the uri's image as a nullable Bitmap through ImageCache, passing the application and 256.
 */
package app.chat

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.readAttachment(
    viewModel: ChatViewModel,
    uri: String
): Bitmap? {
    return ImageCache.loadBitmap(viewModel.application, uri, 256)
}
