/*
 * Function of (composer, changed) that forwards its stored list, label, enabled flag and onSelect
 * to ChatComposablesKt.OptionList and returns u6.k_2.a.
 */
package app.chat;

import java.util.List;

public final class ListContent implements g7.e_2 {
    public final List items;
    public final String label;
    public final boolean enabled;
    public final g7.c_2 onSelect;
    public final int changedBits;

    public ListContent(List list, String label, boolean enabled, g7.c_2 onSelect, int changedBits) {
        this.items = list;
        this.label = label;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
    }

    @Override
    public final Object h(Object composerObj, Object changed) {
        h0.o_2 composer = (h0.o_2) composerObj;

        ((Integer) changed).intValue();
        // The incoming changed value is only unboxed. Instead, the stored changedBits with its low
        // bit set (4 becomes 5) goes through h0.q_2.N and is passed on.
        int updatedChanged = h0.q_2.N(this.changedBits | 1);
        ChatComposablesKt.OptionList(this.items, this.label, this.enabled, this.onSelect, composer, updatedChanged);
        return u6.k_2.a;
    }
}
