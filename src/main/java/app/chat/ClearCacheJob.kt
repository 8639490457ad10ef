/*
 * Sets clearingCache, runs two blocks on the IO dispatcher one after the other, stores the second
 * block's Long result in cacheSize, then resets the flag; ClearCacheJob wraps this as a suspend
 * lambda.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

private suspend fun ChatViewModel.clearCache() {
    clearingCache.value = true
    withContext(Dispatchers.IO, CacheClearer(this@clearCache, null) as suspend CoroutineScope.() -> Unit)
    cacheSize.value = withContext(Dispatchers.IO, TotalCacheSize(this@clearCache, null) as suspend CoroutineScope.() -> Long)
    // Reached only if both IO blocks finish without throwing.
    clearingCache.value = false
}

/** The coroutine the settings' "clear cache" launches. */
class ClearCacheJob(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearCache()
}
