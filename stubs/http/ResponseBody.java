// Stand-in for OkHttp's okhttp3.ResponseBody under the prettified name http.ResponseBody. Holds the real body.
package http;

import java.io.IOException;

import okio.BufferedSource;

public final class ResponseBody {
    public final okhttp3.ResponseBody real;

    public ResponseBody(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public String string() throws IOException {
        return real.string();
    }

    public long contentLength() {
        return real.contentLength();
    }

    public BufferedSource source() {
        return real.source();
    }
}
