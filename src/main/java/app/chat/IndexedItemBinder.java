/*
 * Turns a two-argument g7.e_2 binder into a one-argument function over an index: i fetches items
 * at that index and returns binder.h(index, item). An index outside the list throws from List.get.
 */
package app.chat;

import java.util.List;

public final class IndexedItemBinder extends h7.k_2 implements g7.c_2 {

    public final List items;
    public final g7.e_2 binder;

    public IndexedItemBinder(g7.e_2 binder, List items) {
        super(1);
        this.binder = binder;
        this.items = items;
    }

    @Override
    public final Object i(Object indexArg) {
        int index = ((Number)indexArg).intValue();
        Object item = this.items.get(index);
        return this.binder.h(index, item);
    }
}
