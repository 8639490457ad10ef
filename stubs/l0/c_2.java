// Stand-in for kotlinx.collections.immutable's PersistentList as Compose bundles it (obfuscated l0.c_2): a read-only list.
package l0;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

public final class c_2 extends AbstractList implements RandomAccess {
    private final ArrayList items;

    private c_2(Collection items) {
        this.items = new ArrayList(items);
    }

    public static c_2 copyOf(Collection items) {
        return new c_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
