package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

private suspend fun ChatViewModel.refreshTimestamp() {
    isRefreshing.value = true
    withContext(Dispatchers.IO, CacheClearer(this@refreshTimestamp, null) as suspend CoroutineScope.() -> Unit)
    // Measured after clearing, so the value reflects what the cache still holds.
    val size = withContext(Dispatchers.IO, TotalCacheSize(this@refreshTimestamp, null) as suspend CoroutineScope.() -> Long)
    lastRefresh.value = size
    isRefreshing.value = false
}

/** The coroutine the settings' "clear cache" launches. */
class RefreshTimestamp(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshTimestamp()
}
