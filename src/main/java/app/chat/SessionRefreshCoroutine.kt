/*
 * Refreshes the view's session with message, then sets onRefresh to null.
 */
package app.chat

import app.sheet.ChatViewModel

suspend fun sessionRefreshCoroutine(
    view: ChatViewModel,
    message: String,
    onRefresh: RefreshState,
) {
    view.refreshSession(message)
    onRefresh.set(null)
}
