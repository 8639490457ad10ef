package app.chat

import su.valvoza.android.AuthResponse
import kotlin.coroutines.Continuation

suspend fun verifyCode(viewModel: ChatViewModel) {
    val response = viewModel.api.request<AuthResponse>(
        path = "/auth/verify",
        method = "POST",
        body = mapOf(
            "phone" to ChatUtils.normalizePhone(viewModel.phoneInput.value),
            "code" to viewModel.messageInput.trim()
        ),
        auth = false
    )
    viewModel.currentUser = response.user
    // A null token removes the stored value so no stale token remains. Secure prefs are used when
    // present.
    viewModel.token = response.token
    (viewModel.prefs.securePrefs ?: viewModel.prefs.plainPrefs).edit().apply {
        if (response.token == null) remove("token") else putString("token", response.token)
    }.apply()
    viewModel.prefs.saveUser(Json.gson.toJson(response.user))
    // The code was typed into messageInput, which the chat's input bar shows next.
    viewModel.messageInput = ""
    // Connects only after the token and user are stored.
    viewModel.connect()
}

/** The code check that the login screen runs inside LoginStepJob. */
class VerifyCode(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = verifyCode(viewModel)
}
