// Stand-in for Okio's okio.Okio (obfuscated n8.b_2): g is source(InputStream).
package n8;

import java.io.InputStream;

import okio.Okio;
import okio.Source;

public final class b_2 {
    private b_2() {
    }

    public static Source g(InputStream in) {
        return Okio.source(in);
    }
}
