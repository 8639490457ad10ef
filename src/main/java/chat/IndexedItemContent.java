/*
 * Adapts a per-item callback to a per-index one: i fetches the element at the given index from
 * items and returns what content returns for it, so an index outside items fails in List.get.
 */
package chat;

import java.util.List;

public final class IndexedItemContent extends h7.k_2 implements g7.c_2 {
    public final g7.c_2 content;
    public final List items;

    public IndexedItemContent(g7.c_2 content, List items) {
        super(1);
        this.content = content;
        this.items = items;
    }

    @Override // g7.c_2
    public final Object i(Object index) {
        return this.content.i(this.items.get(((Number) index).intValue()));
    }
}
