/*
 * Maps an index to `items.get(index)` and returns `block.i` applied to that item alone. An index
 * outside the list makes `List.get` throw.
 */
package app.chat;

import java.util.List;

public final class ItemLambda extends h7.k_2 implements g7.c_2 {
    public final g7.c_2 block;
    public final List items;

    public ItemLambda(g7.c_2 block, List items) {
        super(1);
        this.block = block;
        this.items = items;
    }

    @Override
    public final Object i(Object obj) {
        int index = ((Number) obj).intValue();
        return this.block.i(this.items.get(index));
    }
}
