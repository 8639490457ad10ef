// Stand-in for OkHttp's okhttp3.Headers (obfuscated z7.k_2): a(name) is get(name). Holds the real Headers.
package z7;

import okhttp3.Headers;

public final class k_2 {
    public final Headers real;

    public k_2(Headers real) {
        this.real = real;
    }

    public String a(String name) {
        return real.get(name);
    }
}
