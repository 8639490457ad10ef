// Stand-in for Compose's PointerInputScope (real name) and pointerInput (SuspendingPointerInputFilterKt). There are no
// pointer events here: a pointerInput modifier is recorded as a click (and long-click) handler that runs its block once
// on the main dispatcher in a scope simulating one gesture (a tap, or a long press), which detectTapGestures plays out.
@file:JvmName("SuspendingPointerInputFilterKt")

package androidx.compose.ui.input.pointer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface PointerInputScope {
    /** The gesture this scope plays: null (none, wait forever), "tap" or "long". */
    val simulatedGesture: String?
}

private class SimulatedPointerInputScope(override val simulatedGesture: String?) : PointerInputScope

/** Runs block once in a scope playing the given gesture ("tap" or "long"). */
fun simulateGesture(gesture: String, block: suspend PointerInputScope.() -> Unit) {
    CoroutineScope(Dispatchers.Main).launch { SimulatedPointerInputScope(gesture).block() }
}

fun pointerInput(modifier: androidx.compose.ui.Modifier?, key1: Any?, block: suspend PointerInputScope.() -> Unit): t0.o_2 =
    androidx.compose.ui.Modifier.clickable(
        modifier,
        true,
        { simulateGesture("tap", block) },
        { simulateGesture("long", block) },
    )
