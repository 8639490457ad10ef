// Stand-in for OkHttp's okhttp3.internal.connection.RealCall (obfuscated d8.j_2): e() is execute(), d() cancel(),
// j the executed flag, k the call stack trace. execute hands on to a real okhttp3 call; a WebSocket handshake
// call (forWebSocket) is connected by its m8.f_2 and cancelling it cancels that socket.
package d8;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public final class j_2 {
    public final OkHttpClient client;
    public final d5.q_2 request;
    public final boolean forWebSocket;
    public final AtomicBoolean j = new AtomicBoolean();
    public Object k;
    private Call call;
    private WebSocket webSocket;
    private boolean canceled;

    public j_2(OkHttpClient client, d5.q_2 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
    }

    public z7.w_2 e() throws IOException {
        if (!j.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        Call call = client.newCall(request.real);
        synchronized (this) {
            this.call = call;
            if (canceled) {
                call.cancel();
            }
        }
        return new z7.w_2(call.execute());
    }

    public void d() {
        Call call;
        WebSocket webSocket;
        synchronized (this) {
            canceled = true;
            call = this.call;
            webSocket = this.webSocket;
        }
        if (call != null) {
            call.cancel();
        }
        if (webSocket != null) {
            webSocket.cancel();
        }
    }

    // The real socket that m8.f_2 opened for this handshake call.
    public void webSocket(WebSocket webSocket) {
        boolean cancel;
        synchronized (this) {
            this.webSocket = webSocket;
            cancel = canceled;
        }
        if (cancel) {
            webSocket.cancel();
        }
    }
}
