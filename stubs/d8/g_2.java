// Stand-in for OkHttp's RealCall.AsyncCall (obfuscated d8.g_2): a queued call with its callback.
package d8;

public final class g_2 {
    public final j_2 call;
    public final Object callback;

    public g_2(j_2 call, Object callback) {
        this.call = call;
        this.callback = callback;
    }
}
