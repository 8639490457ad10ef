package app.chat

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaUser

private suspend fun ChatViewModel.loadCurrentUser(uri: Uri) {
    setConnecting(true)
    try {
        api.fetchUri(uri, toBase64 = true)
        val user: ValvozaUser = withContext(Dispatchers.IO) {
            FetchUserRequest(api, "/users/me", "GET", null, true, true).execute()
        }
        setCurrentUser(user)
        // The profile is stored only after setCurrentUser ran, so a failed fetch leaves the saved
        // copy untouched.
        prefs.save(Json.encode(user))
    } catch (error: Throwable) {
        setErrorMessage(error.message)
    }
    // Reached on success and after any caught error, so the connecting flag is always cleared.
    setConnecting(false)
}
