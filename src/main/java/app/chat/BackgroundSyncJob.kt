package app.chat

/** Scrolls the list to pageIndex; launched by ActionHandler kind 0 and ListScrollAction. */
class BackgroundSyncJob(
    private val pagingState: r.y_2,
    private val pageIndex: Int,
    completion: Any?,
) : ScreenJob() {
    override suspend fun run() {
        // Jumps straight to pageIndex with no animation.
        pagingState.scrollToItem(pageIndex)
    }
}
