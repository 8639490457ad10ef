/*
 * Returns mapper's result for the item at the given index in items; intValue truncates the index,
 * and an out-of-range index makes get throw.
 */
package app.chat;

import java.util.List;

public final class ItemAtIndexMapper extends h7.k_2 implements g7.c_2 {

    public final List items;
    public final g7.c_2 mapper;

    public ItemAtIndexMapper(g7.c_2 function1, List list) {
        super(1);
        this.mapper = function1;
        this.items = list;
    }

    @Override
    public final Object i(Object obj) {
        int index = ((Number) obj).intValue();
        return this.mapper.i(this.items.get(index));
    }
}
