// Stand-in for OkHttp's okhttp3.OkHttpClient.Builder under the prettified name http.HttpClientBuilder: the timeouts
// the code sets, in milliseconds (okhttp3's defaults otherwise).
package http;

public final class HttpClientBuilder {
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
    public int pingInterval;
}
