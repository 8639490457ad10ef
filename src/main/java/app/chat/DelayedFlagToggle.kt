/*
 * Searches chats for the query, waiting 250 ms first if the shared flag is already true; otherwise
 * it sets the flag and searches at once.
 */
package app.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class DelayedFlagToggle(
    private val viewModel: ChatViewModel,
    private val query: String,
    private val stateFlag: MutableStateFlow<Boolean>
) {
    suspend operator fun invoke() {
        if (stateFlag.value) {
            delay(250)
        } else {
            stateFlag.value = true
        }

        viewModel.searchChats(query)
    }
}
