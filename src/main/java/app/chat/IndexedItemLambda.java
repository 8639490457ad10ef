/*
 * Adapts a two-argument block to an index callback: `i()` reads the item at that index in `items`,
 * then passes the boxed index and the item to `block.h`. An index outside the list makes
 * `List.get` throw.
 */
package app.chat;

import java.util.List;

public final class IndexedItemLambda extends h7.k_2 implements g7.c_2 {
    public final g7.e_2 block;
    public final List items;

    public IndexedItemLambda(g7.e_2 block, List items) {
        super(1);
        this.block = block;
        this.items = items;
    }

    @Override
    public final Object i(Object obj) {
        int index = ((Number) obj).intValue();
        List list = this.items;
        Object item = list.get(index);
        return this.block.h(Integer.valueOf(index), item);
    }
}
