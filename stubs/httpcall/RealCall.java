// Stand-in for OkHttp's okhttp3.internal.connection.RealCall under the prettified name httpcall.RealCall: execute()
// hands on to the real call and gives the prettified Response.
package httpcall;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RealCall {
    private final okhttp3.internal.connection.RealCall real;

    public RealCall(OkHttpClient client, Request request, boolean forWebSocket) {
        this.real = new okhttp3.internal.connection.RealCall(client, request, forWebSocket);
    }

    public http.Response execute() throws IOException {
        return new http.Response(real.execute());
    }
}
