// Stand-in for the Sequence that Kotlin's Iterable.asSequence() makes (obfuscated o7.l_2): b is the iterable it reads.
package o7;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class l_2 implements Sequence<Object> {
    public final Object b;

    public l_2(Iterable iterable) {
        this.b = iterable;
    }

    @Override
    public Iterator<Object> iterator() {
        return ((Iterable<Object>) b).iterator();
    }
}
