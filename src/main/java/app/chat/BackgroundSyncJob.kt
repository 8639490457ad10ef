package app.chat

import androidx.compose.foundation.lazy.LazyListState

private suspend fun ChatScreen.backgroundSync(
    pagingState: LazyListState,
    pageIndex: Int
) {
    // Jumps straight to pageIndex with no animation.
    pagingState.scrollToItem(pageIndex)
}
