// Stand-in for Okio's okio.BufferedSink (obfuscated n8.j_2): k(source) is writeAll. Holds the real sink.
package n8;

import java.io.IOException;

import okio.BufferedSink;
import okio.Source;

public final class j_2 {
    public final BufferedSink real;

    public j_2(BufferedSink real) {
        this.real = real;
    }

    public long k(Source source) throws IOException {
        return real.writeAll(source);
    }
}
