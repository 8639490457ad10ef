// Stand-in for Compose's SnapshotStateList (obfuscated r0.r_2): a List; of(list) views a real SnapshotStateList (or any
// list) under this type, handing every call on to it; its iterators are o1.q_2 (StateListIterator); i() gives the
// current contents as a record whose c is a read-only copy (l0.c_2, a PersistentList).
package r0;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public interface r_2 extends List {
    /** The state record: c = the list's contents now. */
    final class Record {
        public final l0.c_2 c;

        Record(l0.c_2 c) {
            this.c = c;
        }
    }

    /** readable record of the list */
    default Record i() {
        return new Record(l0.c_2.copyOf(this));
    }

    static r_2 of(List list) {
        if (list instanceof r_2) {
            return (r_2) list;
        }
        return new View(list);
    }

    final class View extends AbstractList implements r_2, RandomAccess {
        public final List list;

        View(List list) {
            this.list = list;
        }

        @Override
        public Object get(int index) {
            return list.get(index);
        }

        @Override
        public int size() {
            return list.size();
        }

        @Override
        public Object set(int index, Object element) {
            return list.set(index, element);
        }

        @Override
        public void add(int index, Object element) {
            list.add(index, element);
        }

        @Override
        public Object remove(int index) {
            return list.remove(index);
        }

        @Override
        public void clear() {
            list.clear();
        }

        @Override
        public ListIterator listIterator() {
            return new o1.q_2(list.listIterator(0));
        }

        @Override
        public ListIterator listIterator(int index) {
            return new o1.q_2(list.listIterator(index));
        }
    }
}
