/*
 * Puts a cached avatar bitmap into Compose state, clearing the state first so the old avatar is
 * not shown meanwhile.
 */
package app.chat

import app.chat.ChatUtils.toMediaUrl
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

internal suspend fun loadAvatarBitmap(url: String?, context: Context, sizePx: Int, avatarBitmap: MutableState<Bitmap?>) {
    avatarBitmap.value = null
    // A null or unresolvable URL leaves the state null.
    val absolute = toMediaUrl(url) ?: return
    avatarBitmap.value = ImageCache.loadBitmap(context, absolute, sizePx)
}
