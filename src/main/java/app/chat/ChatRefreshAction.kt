/*
 * Refreshing the chat just runs restoreSession() again.
 */
package app.chat

internal suspend fun ChatViewModel.refreshChat() {
    restoreSession()
}
