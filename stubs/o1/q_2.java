// Stand-in for Compose's StateListIterator (obfuscated o1.q_2): the iterator of a SnapshotStateList (r0.r_2), handing
// on to the real list's iterator.
package o1;

import java.util.ListIterator;

/**
 * Each call goes straight to the wrapped iterator, unlike Compose's StateListIterator, which works
 * through its snapshot list.
 */
public final class q_2 implements ListIterator {
    private final ListIterator it;

    public q_2(ListIterator it) {
        this.it = it;
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }

    @Override
    public boolean hasPrevious() {
        return it.hasPrevious();
    }

    @Override
    public Object previous() {
        return it.previous();
    }

    @Override
    public int nextIndex() {
        return it.nextIndex();
    }

    @Override
    public int previousIndex() {
        return it.previousIndex();
    }

    @Override
    public void remove() {
        it.remove();
    }

    @Override
    public void set(Object o) {
        it.set(o);
    }

    @Override
    public void add(Object o) {
        it.add(o);
    }
}
