// Stand-in for Kotlin's kotlin.text.StringsKt under the prettified name strings.StringPrefixes: startsWith.
package strings;

import kotlin.text.StringsKt;

public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
