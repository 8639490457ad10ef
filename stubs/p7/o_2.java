// Stand-in for Kotlin's kotlin.text.StringsKt (obfuscated p7.o_2): l0 is replace, n0 is startsWith.
package p7;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    // replace(old, new, ignoreCase = false)
    public static String l0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean n0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
