/*
 * Starts loading an older batch of messages when online and the last visible item is near the end
 * of the list.
 */
package app.chat

import androidx.compose.foundation.MutatePriority
import su.valvoza.android.ValvozaMessage

internal suspend fun loadOlderMessages(
    messages: List<ValvozaMessage>,
    viewState: ListState,
    networkMonitor: NetworkMonitor
) {
    if (!isOnline(networkMonitor)) return
    if (messages.isEmpty()) return

    val lastIndex = viewState.layoutInfo().items.lastOrNull()?.index ?: 0
    // With 20 messages, loading starts only once item 18 or later is visible; no visible items
    // counts as index 0.
    if (lastIndex < messages.size - 2) return

    val oldestIndex = messages.lastIndex
    val newBottomIndex = Int.MAX_VALUE
    viewState.runOn(MutatePriority.Default, LoadBatch(viewState, oldestIndex, newBottomIndex))
}
