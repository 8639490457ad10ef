// Stand-in for Kotlin's kotlin.collections.CollectionsKt under the prettified name collections.MutableLists:
// removeAll(list, predicate), with the arguments in the order the code passes them.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MutableLists {
    private MutableLists() {
    }

    public static boolean removeAll(Function1 predicate, List list) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
