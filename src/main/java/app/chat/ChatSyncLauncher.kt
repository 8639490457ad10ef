/*
 * Turns a pointer press into a selection toggle: pressed is true only while the finger is down,
 * and only a completed release, not a cancelled gesture, flips selected and passes ids to
 * onSelect.
 */
package app.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.chatSyncLauncher(
    ids: List<String>,
    onSelect: (List<String>) -> Unit,
    pressed: MutableState<Boolean>,
    selected: MutableState<Boolean>
) {
        detectTapGestures(onPress = {
            pressed.value = true
            val released = tryAwaitRelease()
            pressed.value = false
            if (released) {
                selected.value = !selected.value
                onSelect(ids)
            }
        })
    }
