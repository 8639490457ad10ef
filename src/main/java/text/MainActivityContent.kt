package text

import androidx.lifecycle.ViewModelProvider
import app.chat.AppLogo
import app.chat.AppTheme
import app.chat.AppTitle
import app.chat.ChatDialogButtonsLambda
import app.chat.ChatScreen
import app.chat.ChatScreens
import app.chat.ChatViewModel
import app.chat.ChatViewModelHandler
import app.chat.FormTextField
import app.chat.PendingChatOpenTask
import app.chat.PrimaryButton
import app.chat.ViewModelActions
import app.chat.column
import app.chat.launchedEffect
import app.chat.palette
import app.chat.remembered
import app.chat.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import su.valvoza.android.MainActivity

/**
 * The activity's root content, built by MainActivity as (1, this). It takes the activity's
 * ChatViewModel from the activity's view-model store, restores the session once, applies the
 * theme mode and shows the login screen without a token, the main screen with one. A chat id the
 * activity received (chatIdState) opens that chat once there is a session (PendingChatOpenTask).
 */
class MainActivityContent(private val kind: Int, private val activity: MainActivity) : g7.e_2 {
    override fun h(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.z()) {
            composer.M()
            return u6.k_2.a
        }
        val viewModel = remembered(composer, activity) { ViewModelProvider(activity).get(ChatViewModel::class.java) }
        launchedEffect(composer, viewModel) { viewModel.restoreSession() }
        AppTheme.applyTheme(viewModel.themeMode.value, p0.f_2.b(composer, -1870389166, g7.e_2 { c, _ ->
            RootContent(viewModel, activity, c as h0.o_2)
            u6.k_2.a
        }), composer, 0)
        return u6.k_2.a
    }
}

private fun RootContent(viewModel: ChatViewModel, activity: MainActivity, composer: h0.o_2) {
    val token = viewModel.token
    if (token == null) {
        composer.R(1417214902)
        LoginScreen(viewModel, composer)
    } else {
        composer.R(1417219445)
        val chatId = activity.chatIdState.value as String?
        remembered(composer, chatId) {
            if (chatId != null) {
                @Suppress("UNCHECKED_CAST")
                val task = PendingChatOpenTask(activity, viewModel, null) as suspend CoroutineScope.() -> Unit
                viewModel.viewModelScope.launch(block = task)
            }
        }
        ChatScreen(viewModel, composer, 8)
    }
    composer.r(false)
}

/**
 * The login screen, composed of the pieces the code has: the logo and title, the phone field
 * (ChatViewModelHandler 8 writes phoneInput, the phone), the code field
 * (ChatViewModelHandler 10 writes messageInput), the submit button (ViewModelActions 11: request
 * the code while loginMethod is "phone", verify it after), "Изменить номер" (ViewModelActions 12,
 * label ChatDialogButtonsLambda 4) and the error, which a tap dismisses (ViewModelActions 13).
 */
internal fun LoginScreen(viewModel: ChatViewModel, composer: h0.o_2) {
    val colors = palette(composer)
    val fill = androidx.compose.foundation.layout.c_2.a
    column(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, 24.0f, 48.0f), composer, q.f_2(14.0f), t0.b_2.q) {
        AppLogo(56, composer, 6)
        AppTitle(l5.b_2.v(28), composer, 6)
        val busy = viewModel.connecting.value
        if (viewModel.loginMethod.value == "phone") {
            composer.R(-624360498)
            text("Вход по номеру телефона", colors.textSecondary, composer)
            FormTextField(viewModel.phoneInput.value, remembered(composer, viewModel) { ChatViewModelHandler(viewModel, 8) },
                "Номер телефона", fill, null, false, 1, false, null, null, composer, 3456, 1008)
            PrimaryButton("Получить код", remembered(composer, viewModel) { ViewModelActions(viewModel, 11) }, fill, !busy, composer, 390, 0)
        } else {
            composer.R(-624340133)
            text("Код отправлен на номер " + viewModel.phoneInput.value, colors.textSecondary, composer)
            FormTextField(viewModel.messageInput, remembered(composer, viewModel) { ChatViewModelHandler(viewModel, 10) },
                "Код из SMS", fill, null, false, 1, false, null, null, composer, 3456, 1008)
            PrimaryButton("Войти", remembered(composer, viewModel) { ViewModelActions(viewModel, 11) }, fill, !busy, composer, 390, 0)
            f0.n0_2.l(remembered(composer, viewModel) { ViewModelActions(viewModel, 12) }, null, false, null, null, null, null,
                p0.f_2.b(composer, -1312455290, ChatDialogButtonsLambda(4, colors)), composer, 805306368, 510)
        }
        composer.r(false)
        if (busy) {
            composer.R(-624318086)
            ChatScreens.IndicatorContent(0, composer)
        } else {
            composer.R(-624314949)
        }
        composer.r(false)
        val error = viewModel.errorMessage
        if (error != null) {
            composer.R(-624309797)
            text(error, colors.danger, composer, modifier = app.chat.clickable(t0.l_2.a, ViewModelActions(viewModel, 13)))
        } else {
            composer.R(-624303558)
        }
        composer.r(false)
    }
}
