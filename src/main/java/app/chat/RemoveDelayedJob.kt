package app.chat

import kotlinx.coroutines.delay

internal class RemoveDelayedJob(
    private val registry: ChatCache,
    private val action: () -> Unit,
    private val key: String
) {
    suspend operator fun invoke() {
        delay(700L)
        try {
            action()
        } catch (error: Throwable) {
            // Failures of the action are ignored.
        }
        // The key is removed whether or not the action threw, and jobs is locked while doing so.
        synchronized(registry.jobs) {
            registry.jobs.remove(key)
        }
    }
}
