/*
 * Waits 700 ms, runs the action, then drops its key from the cache's job registry.
 */
package app.chat

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RemoveDelayedJob(
    private val registry: ChatCache,
    private val action: () -> Unit,
    private val key: String,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        delay(700L)
        try {
            action()
        } catch (error: Throwable) {
            // Failures of the action are ignored.
        }
        // Removal runs even when the action throws, and it locks the jobs object so it does not
        // interleave with other code holding the same lock.
        synchronized(registry.jobs) {
            registry.jobs.remove(key)
        }
    }
}
