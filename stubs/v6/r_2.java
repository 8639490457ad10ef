// Stand-in for Kotlin's kotlin.collections.CollectionsKt (obfuscated v6.r_2): O is addAll(collection, elements).
package v6;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static boolean O(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
