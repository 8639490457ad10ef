// Stand-in for OkHttp's okhttp3.ResponseBody (obfuscated z7.y_2): g() is string(), d() is source() whose E() is
// inputStream(). Holds the real ResponseBody.
package z7;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public final class y_2 {
    public final ResponseBody real;

    public y_2(ResponseBody real) {
        this.real = real;
    }

    public String g() throws IOException {
        return real.string();
    }

    public Source d() {
        return new Source();
    }

    // The body's BufferedSource as the code uses it: E() is inputStream().
    public final class Source {
        public InputStream E() {
            return real.source().inputStream();
        }
    }
}
