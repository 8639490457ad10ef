/*
 * Runs block between setConnecting(true) and setConnecting(false); anything block throws is shown
 * through showError rather than rethrown.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoginStepJob(
    private val viewModel: ChatViewModel,
    private val block: suspend () -> Unit,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        viewModel.setConnecting(true)
        // Cleared first so an error from an earlier attempt is not shown while this one runs.
        viewModel.showError(null)
        try {
            block()
        } catch (error: Throwable) {
            viewModel.showError(error.message)
        }
        // Reached after success or after any caught Throwable, cancellation included.
        viewModel.setConnecting(false)
    }
}
