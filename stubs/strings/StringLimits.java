// Stand-in for Kotlin's kotlin.text.StringsKt under the prettified name strings.StringLimits: take.
package strings;

import kotlin.text.StringsKt;

public final class StringLimits {
    private StringLimits() {
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
