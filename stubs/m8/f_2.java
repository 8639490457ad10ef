// Stand-in for OkHttp's okhttp3.internal.ws.RealWebSocket (obfuscated m8.f_2), as WebSocketClient inlines
// newWebSocket/connect/send: f is the handshake key, g the handshake call, o the outgoing queue and p its size in
// bytes, q enqueuedClose, t failed; c(e) is failWebSocket, b(reason, code) close, f() runWriter, w ONLY_HTTP1.
// The handshake itself is handed on to okhttp3: when the dispatcher stand-in (g6.z) runs the queued handshake call,
// connect() opens a real okhttp3 WebSocket for the original request, queued frames go out through it, and its
// events reach the listener (z7.c0) with this object as the socket (z7.b0).
package m8;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class f_2 implements z7.b0 {
    public static final List w = Collections.singletonList(z7.s_2.HTTP_1_1);

    // Sockets made but not yet connected, by handshake key.
    private static final Map<String, f_2> PENDING = new ConcurrentHashMap<>();

    private final d5.q_2 request;
    private final z7.c0 listener;
    public final String f;
    public d8.j_2 g;
    public final ArrayDeque o = new ArrayDeque();
    public long p;
    public boolean q;
    public boolean t;
    private WebSocket socket;
    private int closeCode;
    private String closeReason;
    private boolean closeSent;

    public f_2(c8.d_2 taskRunner, d5.q_2 request, z7.c0 listener, Random random, long pingIntervalMillis, long minimumDeflateSize) {
        this.request = request;
        this.listener = listener;
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        this.f = Base64.getEncoder().encodeToString(nonce);
        PENDING.put(f, this);
    }

    // The socket whose handshake call this is, if it has not connected yet.
    public static f_2 pending(d8.j_2 call) {
        if (!call.forWebSocket) {
            return null;
        }
        String key = call.request.real.header("Sec-WebSocket-Key");
        f_2 webSocket = key != null ? PENDING.remove(key) : null;
        return webSocket != null && webSocket.g == call ? webSocket : null;
    }

    public void connect(d8.j_2 call) {
        call.webSocket(call.client.newWebSocket(request.real, new Events()));
    }

    public void c(Exception e) {
        WebSocket socket;
        d8.j_2 call;
        synchronized (this) {
            if (t) {
                return;
            }
            t = true;
            socket = this.socket;
            call = g;
        }
        PENDING.remove(f);
        if (call != null) {
            call.d();
        }
        if (socket != null) {
            socket.cancel();
        }
        listener.onFailure(this, e, null);
    }

    public boolean b(String reason, int code) {
        synchronized (this) {
            if (t || q) {
                return false;
            }
            q = true;
            closeCode = code;
            closeReason = reason;
        }
        f();
        return true;
    }

    public void f() {
        WebSocket socket;
        List<String> frames = new ArrayList<>();
        boolean close;
        synchronized (this) {
            socket = this.socket;
            if (socket == null) {
                return;
            }
            while (!o.isEmpty()) {
                d_2 message = (d_2) o.poll();
                p -= message.data.e.length;
                frames.add(new String(message.data.e, StandardCharsets.UTF_8));
            }
            close = q && !closeSent;
            if (close) {
                closeSent = true;
            }
        }
        for (String frame : frames) {
            socket.send(frame);
        }
        if (close) {
            socket.close(closeCode, closeReason);
        }
    }

    // okhttp3's events for the real socket, passed on with this object as the socket.
    private final class Events extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (f_2.this) {
                socket = webSocket;
            }
            listener.onOpen(f_2.this, new z7.w_2(response));
            f();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            listener.onMessage(f_2.this, text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            listener.onClosing(f_2.this, code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            listener.onClosed(f_2.this, code, reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            synchronized (f_2.this) {
                f_2.this.t = true;
            }
            listener.onFailure(f_2.this, t, response != null ? new z7.w_2(response) : null);
        }
    }
}
