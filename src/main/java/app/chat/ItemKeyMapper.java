/*
 * Turns a position into a value by reading items at that index and passing the element through
 * transform.
 */
package app.chat;

import java.util.List;

public final class ItemKeyMapper extends h7.k_2 implements g7.c_2 {
    public final g7.c_2 transform;
    public final List items;

    public ItemKeyMapper(g7.c_2 transform, List list) {
        super(1);
        this.transform = transform;
        this.items = list;
    }

    @Override
    public final Object i(Object index) {

        int position = ((Number) index).intValue();
        // The position must be between 0 and size minus 1, or List.get throws.
        Object item = items.get(position);
        return transform.i(item);
    }
}
