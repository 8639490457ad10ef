// Stand-in for Kotlin's kotlin.collections.CollectionsKt (obfuscated v6.m_2): the collection helpers the code calls.
package v6;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    // asSequence, kept as the wrapper object whose b is the iterable
    public static o7.l_2 Q(Iterable iterable) {
        return new o7.l_2(iterable);
    }

    // firstOrNull
    public static Object V(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    // getOrNull
    public static Object W(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    // plus: a new ArrayList with the elements of both
    public static List d0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    // sortedWith
    public static List e0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // toList
    public static List h0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    // toMutableList
    public static List i0(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
