/*
 * Counts recording seconds once per second while recording is on, and stops and sends the
 * recording once the count reaches 300.
 */
package app.chat

import kotlinx.coroutines.delay

internal class RecordingTicker(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        if (!viewModel.recording.value) {
            return
        }
        delay(1000L)
        while (true) {
            viewModel.recordSeconds.value += 1
            if (viewModel.recordSeconds.value >= 300) {
                viewModel.stopRecordingAndSend()
            }
            // The flag is read after each increment, so the loop ends at the first tick that finds
            // recording off.
            if (!viewModel.recording.value) {
                return
            }
            delay(1000L)
        }
    }
}
