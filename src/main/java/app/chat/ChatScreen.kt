package app.chat

import kotlinx.coroutines.CoroutineScope

/** The receiver of the screens' effect bodies (LaunchedEffect runs them in a CoroutineScope). */
typealias ChatScreen = CoroutineScope
