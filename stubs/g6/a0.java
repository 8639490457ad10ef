// Stand-in for OkHttp's okhttp3.Request.Builder (obfuscated g6.a0): q url, o method, n header, j build.
// Hands on to the real Request.Builder.
package g6;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class a0 {
    private final Request.Builder builder;

    public a0() {
        this(new Request.Builder());
    }

    public a0(Request.Builder builder) {
        this.builder = builder;
    }

    public a0 q(String url) {
        builder.url(url);
        return this;
    }

    public a0 o(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public a0 n(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public d5.q_2 j() {
        return new d5.q_2(builder.build());
    }
}
