// Stand-in for Kotlin's kotlin.collections.EmptyList (obfuscated v6.t_2): e is the shared empty list.
package v6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    public static final List e = CollectionsKt.emptyList();

    private t_2() {
    }
}
