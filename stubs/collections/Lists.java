// Stand-in for Kotlin's kotlin.collections.CollectionsKt under the prettified name collections.Lists: toList.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
