// Stand-in for OkHttp's okhttp3.Request (obfuscated d5.q_2): d is its headers, g() is newBuilder(). Holds the real Request.
package d5;

import okhttp3.Request;

public final class q_2 {
    public final Request real;
    public final z7.k_2 d;

    public q_2(Request real) {
        this.real = real;
        this.d = new z7.k_2(real.headers());
    }

    public g6.a0 g() {
        return new g6.a0(real.newBuilder());
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
