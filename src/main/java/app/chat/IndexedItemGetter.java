/*
 * Takes an index as a Number, reads that position from the stored list and returns null, and an
 * index outside the list makes List.get throw.
 */
package app.chat;

import java.util.List;

public final class IndexedItemGetter
extends h7.k_2
implements g7.c_2 {
    public final List items;

    public IndexedItemGetter(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object i(Object indexArg) {
        int index = ((Number)indexArg).intValue();
        this.items.get(index);
        return null;
    }
}
