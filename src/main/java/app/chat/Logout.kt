package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logout(viewModel: ChatViewModel) {
    if (DeviceRegistrar.hasStoredAccounts(viewModel.application)) {
        // The push token is removed on the IO dispatcher, and only when stored accounts exist.
        withContext(Dispatchers.IO) { fetchFcmToken() }
    }
    // A failed logout call is ignored, so the local session is always cleared.
    runCatching { viewModel.api.request<Map<*, *>>("/auth/logout", "POST", emptyMap<String, Any>()) }
    viewModel.clearSession()
}
