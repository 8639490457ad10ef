package app.chat

import kotlin.coroutines.Continuation
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Переподключение WebSocket с экспоненциальной задержкой (1…30 с). */
private class BackoffRetryJob(private val owner: WebSocketClient) {
    suspend fun run() {
        // The shift is capped at 5 so it cannot overflow. The cap gives 32 s, which is then
        // clamped to 30 s.
        val delayMs = min(30_000L, (1 shl min(owner.retryCount++, 5)) * 1_000L) // 1,2,4,8,16,30 c
        delay(delayMs)
        if (owner.active) owner.connect()
    }
}

/** The job WebSocketClient.reconnect launches: one backoff wait, then connect. */
class ReconnectTask(private val owner: WebSocketClient, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BackoffRetryJob(owner).run()
}
