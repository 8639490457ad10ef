/*
 * Runs the chat progress update for the given chats, then signals the collector and clears the
 * progress value.
 */
package app.chat

import androidx.compose.runtime.MutableState
import o.ProgressCollector

internal class ProgressUpdateJob(
    private val chatIds: List<String>,
    private val block: suspend () -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val progressState: MutableState<Float?>
) {
    suspend operator fun invoke(collector: ProgressCollector, duration: Long) {
        updateChatProgress(
            chatIds,
            block,
            loadingState,
            progressState,
            y0.c_2.e(duration)
        )
        collector.emit()
        // Reached only if the update and emit both return normally; an exception leaves the last
        // progress value in place.
        progressState.value = null
    }
}
