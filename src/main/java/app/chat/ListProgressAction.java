/*
 * Drag callback for a list. Each pointer change's position is reduced to one float by y0.c_2.e and
 * handed, with the items, onProgress and both states, to ChatComposablesKt.handleDrag.
 */
package app.chat;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pointer.PointerChange;

public final class ListProgressAction implements Function2 {
    public final List items;
    public final Function1 onProgress;
    public final MutableState listState;
    public final MutableState dragState;

    public ListProgressAction(List items, Function1 onProgress, MutableState listState, MutableState dragState) {
        this.items = items;
        this.onProgress = onProgress;
        this.listState = listState;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerChange change = (PointerChange) obj;
        ((Float) obj2).floatValue();
        float y = y0.c_2.e(change.position);
        ChatComposablesKt.handleDrag(this.items, this.onProgress, this.listState, this.dragState, y);
        return Unit.INSTANCE;
    }
}
