// Stand-in for Kotlin's kotlin.collections.CollectionsKt (obfuscated v6.n_2): M is collectionSizeOrDefault(10).
package v6;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int M(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
