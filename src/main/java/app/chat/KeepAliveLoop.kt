package app.chat

import kotlinx.coroutines.delay

// ===== Keep-alive =====
/**
 * Раз в 15 с: если токен есть, `connected` не выставлен и с `connectionChangedAt` прошло 45+ с,
 * обновляет отметку и принудительно переподключает сокет со сброшенным счётчиком попыток.
 */
internal class KeepAliveLoop(private val owner: ChatViewModel) {
    suspend fun run() {
        while (true) {
            delay(15_000)
            if (owner.token != null && !owner.connected.value) {
                if (System.currentTimeMillis() - owner.connectionChangedAt >= 45_000) {
                    // Resetting the stamp spaces forced reconnects at least 45 s apart.
                    owner.connectionChangedAt = System.currentTimeMillis()
                    // The pending backoff connect is cancelled and retryCount is reset, so later
                    // backoff starts again at 1 s.
                    owner.socket.connectJob?.c(null)
                    owner.socket.retryCount = 0
                    owner.socket.connect()
                }
            }
        }
    }
}
