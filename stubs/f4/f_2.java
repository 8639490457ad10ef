// Stand-in for Okio's ByteString companion (obfuscated f4.f_2): i is encodeUtf8.
package f4;

import java.nio.charset.StandardCharsets;

public final class f_2 {
    private f_2() {
    }

    public static n8.l_2 i(String text) {
        return new n8.l_2(text.getBytes(StandardCharsets.UTF_8));
    }
}
