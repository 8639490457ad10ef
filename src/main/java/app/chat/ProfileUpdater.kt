package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Blank fields are sent as null. Any failure, including a response that is not a ValvozaUser, ends
 * up as an error message.
 */
suspend fun ChatViewModel.updateProfile(displayName: String, username: String, bio: String) {
    try {
        val updated = withContext(Dispatchers.IO) {
            api.request<ValvozaUser>(
                "/users/me", "PUT",
                mapOf(
                    "display_name" to displayName.ifBlank { null },
                    "username" to username.ifBlank { null },
                    "bio" to bio.ifBlank { null },
                ),
                true, true,
            )
        }
        // The in-memory user is updated before the stored JSON copy.
        currentUser = updated
        prefs.saveUser(Json.gson.toJson(updated))
        infoMessage = "Профиль сохранён"
    } catch (t: Throwable) {
        errorMessage = t.message
    }
}

/** The coroutine the profile dialog's "Сохранить" launches. */
class ProfileUpdater(private val viewModel: ChatViewModel, private val displayName: String, private val username: String, private val bio: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateProfile(displayName, username, bio)
}
