package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ChatViewModel.refreshTimestamp() {
    isRefreshing.value = true
    withContext(Dispatchers.IO) {
        CacheClearer(this@refreshTimestamp).execute()
    }
    // Measured after clearing, so the value reflects what the cache still holds.
    val size = withContext(Dispatchers.IO) {
        TotalCacheSize(this@refreshTimestamp).execute()
    }
    lastRefresh.value = size
    isRefreshing.value = false
}
