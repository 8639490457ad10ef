// Stand-in for Kotlin's kotlin.text.StringsKt (StringNumberConversions) under the prettified name text.StringNumberKt:
// toIntOrNull.
package text;

import kotlin.text.StringsKt;

public final class StringNumberKt {
    private StringNumberKt() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
