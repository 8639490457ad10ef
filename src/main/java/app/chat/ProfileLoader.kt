package app.chat

import su.valvoza.android.ValvozaUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ChatViewModel.loadProfile(userId: String) {
    // Failures go to showError instead of being thrown, and profileUser keeps its previous
    // value.
    runCatching {
        profileUser.value = api.request<ValvozaUser>("/users/$userId", "GET", null, true)
        showProfile.value = true
    }.onFailure { showError(it.message) }
}

/** The coroutine that loads the profile of the user a screen shows (ChatViewModelHandler's default kind). */
class ProfileLoader(private val viewModel: ChatViewModel, private val userId: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadProfile(userId)
}
