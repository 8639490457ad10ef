// Stand-in for the iterator of Kotlin's kotlin.sequences.FilteringSequence (obfuscated e7.e_2).
package e7;

import java.util.Iterator;

import kotlin.sequences.FilteringSequence;

/**
 * Each call goes to the sequence's own filtering iterator.
 */
public final class e_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public e_2(FilteringSequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
