// Stand-in for OkHttp's okhttp3.internal.platform.Platform (obfuscated h8.n_2): a is the current platform and
// g() its getStackTraceForCloseable (the call-site trace kept on a call, RealCall.k); none is kept here.
package h8;

public class n_2 {
    public static final n_2 a = new n_2();

    public Object g() {
        return null;
    }
}
