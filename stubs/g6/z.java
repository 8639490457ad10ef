// Stand-in for OkHttp's okhttp3.Dispatcher (obfuscated g6.z): i is readyAsyncCalls, q() is promoteAndExecute.
// Holds the real Dispatcher. The only async calls queued here are WebSocket handshakes (decompiled
// OkHttpClient.newWebSocket); q() hands each to its socket stand-in (m8.f_2), which connects through okhttp3.
package g6;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

public final class z {
    public final Dispatcher real;
    public final ArrayDeque i = new ArrayDeque();

    public z(Dispatcher real) {
        this.real = real;
    }

    public void q() {
        List<d8.g_2> ready = new ArrayList<>();
        synchronized (this) {
            while (!i.isEmpty()) {
                ready.add((d8.g_2) i.poll());
            }
        }
        for (d8.g_2 asyncCall : ready) {
            m8.f_2 webSocket = m8.f_2.pending(asyncCall.call);
            if (webSocket != null) {
                webSocket.connect(asyncCall.call);
            }
        }
    }
}
