package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun logout(viewModel: ChatViewModel) {
    if (DeviceRegistrar.hasFirebaseApp(viewModel.application)) {
        // The push token is removed on the IO dispatcher, and only when a FirebaseApp is initialized.
        withContext(Dispatchers.IO) { deleteFcmToken() }
    }
    // A failed logout call is ignored, so the local session is always cleared.
    runCatching { viewModel.api.request<Map<*, *>>("/auth/logout", "POST", emptyMap<String, Any>()) }
    viewModel.clearSession()
}

/** The coroutine the settings' logout launches. */
class Logout(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logout(viewModel)
}
