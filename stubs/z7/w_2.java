// Stand-in for OkHttp's okhttp3.Response (obfuscated z7.w_2): k body, h code, c() isSuccessful, close().
// Holds the real Response.
package z7;

import java.io.Closeable;

import okhttp3.Response;

public final class w_2 implements Closeable {
    public final Response real;
    public final y_2 k;
    public final int h;

    public w_2(Response real) {
        this.real = real;
        this.k = real.body() != null ? new y_2(real.body()) : null;
        this.h = real.code();
    }

    public boolean c() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
