/*
 * Maps a list index to transform applied to items.get(index), giving a derived value per item from
 * its position; an index out of range throws from List.get.
 */
package app.chat;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemMapper extends Lambda implements Function1 {
    public final Function1 transform;
    public final List items;

    public IndexedItemMapper(Function1 transform, List items) {
        super(1);
        this.transform = transform;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        Object item = this.items.get(index);
        return transform.invoke(item);
    }
}
