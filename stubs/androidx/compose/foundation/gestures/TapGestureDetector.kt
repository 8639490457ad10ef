// Stand-in for Compose's detectTapGestures (TapGestureDetectorKt) and PressGestureScope: plays out the gesture its
// PointerInputScope simulates (see androidx.compose.ui.input.pointer.PointerInputScope): a tap presses, releases and taps;
// a long press presses, releases and long-presses. Offsets are packed longs (0 here).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

interface PressGestureScope {
    suspend fun awaitRelease()
    suspend fun tryAwaitRelease(): Boolean
}

private object Released : PressGestureScope {
    override suspend fun awaitRelease() {}
    override suspend fun tryAwaitRelease(): Boolean = true
}

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Long) -> Unit)? = null,
    onLongPress: ((Long) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Long) -> Unit = {},
    onTap: ((Long) -> Unit)? = null,
) {
    when (simulatedGesture) {
        "tap" -> {
            Released.onPress(0L)
            onTap?.invoke(0L)
        }
        "long" -> {
            Released.onPress(0L)
            if (onLongPress != null) onLongPress(0L) else onTap?.invoke(0L)
        }
        else -> awaitCancellation()
    }
}
