/*
 * Turns an index callback into an item callback. invoke reads the argument as an int, fetches that
 * element of items and returns the callback's result for it. A bad index throws from List.get.
 */
package app.chat;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemCallback extends Lambda implements Function1 {
    public final Function1 callback;
    public final List items;

    public ListItemCallback(Function1 callback, List list) {
        super(1);
        this.callback = callback;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        Object item = this.items.get(index);
        return this.callback.invoke(item);
    }
}
