package app.chat

import su.valvoza.android.ValvozaUser

internal suspend fun ChatViewModel.loadCurrentUser(userId: String) {
    // Failures go to showError instead of being thrown, and currentUserState keeps its previous
    // value.
    runCatching {
        currentUserState.value = api.request<ValvozaUser>("/users/$userId", "GET", null, true)
    }.onFailure { showError(it.message) }
}
