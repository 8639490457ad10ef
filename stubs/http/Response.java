// Stand-in for OkHttp's okhttp3.Response under the prettified name http.Response, with body and code as the fields
// the code reads. Holds the real Response.
package http;

import java.io.Closeable;

public final class Response implements Closeable {
    public final okhttp3.Response real;
    public final ResponseBody body;
    public final int code;

    public Response(okhttp3.Response real) {
        this.real = real;
        this.body = real.body() != null ? new ResponseBody(real.body()) : null;
        this.code = real.code();
    }

    public boolean isSuccessful() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
