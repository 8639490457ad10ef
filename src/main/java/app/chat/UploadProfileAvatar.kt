/*
 * Uploads the user's avatar, then fetches the profile again so the view model and the saved prefs
 * hold the updated user. UploadProfileAvatar wraps this as a coroutine for the profile's picker.
 */
package app.chat

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ChatViewModel.uploadProfileAvatar(uri: Uri) {
    setConnecting(true)
    try {
        api.fetchUri(uri, isAvatar = true)
        // The fetch runs only after the upload succeeds. If the upload throws, currentUser and the
        // saved copy stay unchanged.
        val user: ValvozaUser = withContext(Dispatchers.IO) {
            api.fetchUserRequest("/users/me", "GET", null, true, true)
        }
        currentUser = user
        prefs.saveUser(Json.encode(user))
    } catch (error: Throwable) {
        // Any error in the upload, the fetch or the save only sets errorMessage. Connecting is
        // then cleared.
        errorMessage = error.message
    }
    setConnecting(false)
}

/** The coroutine the profile's avatar picker launches. */
class UploadProfileAvatar(private val viewModel: ChatViewModel, private val uri: Uri, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uploadProfileAvatar(uri)
}
