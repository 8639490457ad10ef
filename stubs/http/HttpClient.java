// Stand-in for OkHttp's okhttp3.OkHttpClient under the prettified name http.HttpClient: built from the prettified
// builder; it is the obfuscated client stand-in z7.r_2 and so a real OkHttpClient.
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClient extends z7.r_2 {
    public HttpClient(HttpClientBuilder builder) {
        super(new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .pingInterval(builder.pingInterval, TimeUnit.MILLISECONDS));
    }
}
