// Stand-in for Kotlin's kotlin.text.StringsKt (obfuscated p7.h_2): the string helpers the code calls.
package p7;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    // substringAfterLast('.', ""): the extension of a file name
    public static String C0(String name) {
        return StringsKt.substringAfterLast(name, '.', "");
    }

    // take
    public static String D0(String text, int n) {
        return StringsKt.take(text, n);
    }

    // trim
    public static CharSequence E0(CharSequence text) {
        return StringsKt.trim(text);
    }

    // contains(other, ignoreCase = false)
    public static boolean q0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    // isBlank
    public static boolean w0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // substringAfter(delimiter), the whole text when the delimiter is missing
    public static String z0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }
}
