// Stand-in for Kotlin's kotlin.collections.MapsKt (obfuscated v6.w_2): Q is mapOf(pair).
package v6;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class w_2 {
    private w_2() {
    }

    public static Map Q(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
