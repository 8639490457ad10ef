// Stand-in for OkHttp's okhttp3.MediaType (obfuscated z7.n_2): d is the type/subtype pattern of its companion.
// Holds the real MediaType (made with okhttp3.MediaType.get(string)).
package z7;

import java.util.regex.Pattern;

import okhttp3.MediaType;

public final class n_2 {
    public static final Pattern d = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final MediaType real;

    public n_2(MediaType real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
