package app.chat

import kotlinx.coroutines.delay

/**
 * Через 2,5 с сбрасывает `highlightedMessageId`, если его значение всё ещё равно `expectedValue`.
 */
internal class DelayedHighlightClear(
    private val owner: ChatViewModel,
    private val expectedValue: String
) {
    suspend fun run() {
        delay(2500)
        // A newer value set during the delay is left in place.
        if (owner.highlightedMessageId.value == expectedValue) owner.highlightedMessageId.value = null
    }
}
