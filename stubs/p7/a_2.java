// Stand-in for Kotlin's kotlin.text.Charsets (obfuscated p7.a_2): a is UTF_8.
package p7;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
