package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaMessage
import su.valvoza.android.OutboxEntry

// Отправляет записи очереди по одной: при успехе запись удаляется, при неудаче
// число попыток растёт и после паузы идёт новый заход, пока попыток меньше трёх.
internal suspend fun runOutboxFlushJob(chatViewModel: ChatViewModel) {
    // Entries given up in this run wait for the next one, so they don't hold back those after them.
    val givenUp = mutableSetOf<String>()
    while (true) {
        // Entries in sendingEntryIds are skipped so one entry is not sent twice at once; an empty
        // queue ends the job.
        val entry = chatViewModel.outbox.all().firstOrNull { it.localId !in chatViewModel.sendingEntryIds && it.localId !in givenUp } ?: return
        if (chatViewModel.token == null) return
        // Marked before sending and unmarked after either outcome.
        chatViewModel.sendingEntryIds.add(entry.localId)
        val ok = runCatching {
            val confirmed: ValvozaMessage = withContext(Dispatchers.IO) {
                chatViewModel.api.request<ValvozaMessage>(
                    "/chats/${entry.chatId}/messages",
                    "POST",
                    entry.requestBody(),
                    auth = true,
                    refresh = true,
                )
            }
            chatViewModel.upsertMessage(confirmed)
            chatViewModel.moveChatToTop(confirmed)
            true
        }.getOrDefault(false)
        chatViewModel.sendingEntryIds.remove(entry.localId)
        if (ok) {
            chatViewModel.outbox.remove(entry.localId)
            chatViewModel.refreshOutbox(entry.chatId)
            continue
        }
        // неудача — +1 к числу попыток
        val outbox = chatViewModel.outbox
        // Read-modify-write under the outbox lock; if the entry was removed meanwhile, null ends
        // the job.
        val updated: OutboxEntry? = synchronized(outbox.lock) {
            val index = outbox.entries.indexOfFirst { it.localId == entry.localId }
            if (index < 0) {
                null
            } else {
                outbox.entries[index].copy(attempts = outbox.entries[index].attempts + 1).also {
                    outbox.entries[index] = it
                    outbox.save()
                }
            }
        }
        chatViewModel.refreshOutbox(entry.chatId)
        val current = updated ?: return
        // Gives the entry up after the third failed attempt, so pauses are 2 s, then 4 s.
        if (current.attempts >= 3) {
            givenUp.add(current.localId)
            continue
        }
        // линейная пауза перед следующей попыткой
        delay(2000L * current.attempts)
    }
}
