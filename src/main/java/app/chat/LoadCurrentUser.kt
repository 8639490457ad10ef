package app.chat

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaUser

private suspend fun ChatViewModel.loadCurrentUser(uri: Uri) {
    setConnecting(true)
    try {
        api.fetchUri(uri, isAvatar = true)
        val user: ValvozaUser = withContext(Dispatchers.IO) {
            api.fetchUserRequest("/users/me", "GET", null, true, true)
        }
        currentUser = user
        // The profile is stored only after setCurrentUser ran, so a failed fetch leaves the saved
        // copy untouched.
        prefs.saveUser(Json.encode(user))
    } catch (error: Throwable) {
        errorMessage = error.message
    }
    // Reached on success and after any caught error, so the connecting flag is always cleared.
    setConnecting(false)
}
