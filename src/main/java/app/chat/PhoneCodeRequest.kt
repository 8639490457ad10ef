/*
 * Asks the server to send a login code to the phone number the user typed, then switches the login
 * screen to code entry. PhoneCodeRequest wraps that step as a suspend lambda.
 */
package app.chat

import java.io.IOException
import kotlin.coroutines.Continuation

internal suspend fun ChatViewModel.requestChatCode() {
    val phone = ChatUtils.normalizePhone(phoneInput.value)
    // A normalized number shorter than 11 characters stops the step before any network call, and
    // the message is shown as the error.
    if (phone.length < 11) throw IOException("Введите полный номер телефона")
    api.request<Map<*, *>>(
        "/auth/request-code",
        "POST",
        mapOf("phone" to phone),
        auth = false,
        refresh = true,
    )
    phoneInput.value = phone
    messageInput = ""
    loginMethod.value = "code"
}

/** The code request that the login screen runs inside LoginStepJob. */
class PhoneCodeRequest(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.requestChatCode()
}
