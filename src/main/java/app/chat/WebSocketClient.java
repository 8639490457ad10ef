/*
 * Keeps one WebSocket connection to the chat server and sends JSON events over it. connect reads a
 * token from tokenProvider and returns early when the token is null. Otherwise it bumps
 * generation, calls webSocket.g.d() on the previous socket and opens a new socket with a
 * ChatSocketListener holding the new generation. disconnect clears active and bumps generation,
 * and reconnect schedules a ReconnectTask on scope only while active is set. sendEvent wraps a
 * payload as type and payload and queues it on the current socket.
 */
package app.chat;

import java.net.ProtocolException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class WebSocketClient {

    public final z7.r_2 client;
    public final g7.a_2 tokenProvider;
    public final g7.e_2 onFrame;
    public final g7.c_2 onStatus;
    public final v7.e_2 scope = q7.x_2.a(h8.d_2.X(q7.x_2.b(), q7.f0_2.b));
    public q7.m1_2 connectJob;
    public m8.f_2 webSocket;
    /**
     * Both connect and disconnect raise generation, so a value captured for an earlier socket
     * differs from the current one after either call.
     */
    public volatile int generation;
    public volatile boolean active;
    public int retryCount;

    public WebSocketClient(z7.r_2 client, g7.a_2 tokenProvider, g7.e_2 onFrame, g7.c_2 onStatus) {
        this.client = client;
        this.tokenProvider = tokenProvider;
        this.onFrame = onFrame;
        this.onStatus = onStatus;
    }

    public static final void reconnect(WebSocketClient socketClient) {
        if (!socketClient.active) {
            return;
        }
        q7.g1_2 job = socketClient.connectJob;
        if (job != null) {
            // The previous connectJob gets c(null) before it is replaced, so the field holds only
            // the latest ReconnectTask job.
            job.c(null);
        }
        socketClient.connectJob = q7.x_2.p(socketClient.scope, null, new ReconnectTask(socketClient, null), 3);
    }

    public final void connect() {
        String token;
        d5.q_2 request;
        // With no token, nothing changes: active, generation and the existing socket stay as they
        // were.
        if ((token = (String) this.tokenProvider.d()) == null) {
            return;
        }
        this.active = true;
        this.generation += 1;

        int generation = this.generation;
        m8.f_2 webSocket = this.webSocket;
        if (webSocket != null) {
            webSocket.g.d();
        }
        StringBuilder sb = new StringBuilder();
        // ws:// or wss:// on the API server: http becomes ws, https wss.
        sb.append(System.getProperty("valvoza.server", "https://api.messenger.example").replaceFirst("^http", "ws")).append("/ws?token=");
        sb.append(ChatUtils.urlEncode(token));
        g6.a0 builder = new g6.a0();
        builder.q(sb.toString());
        request = builder.j();
        z7.r_2 httpClient = this.client;
        ChatSocketListener listener = new ChatSocketListener(generation, this);
        m8.f_2 newWebSocket = new m8.f_2(c8.d_2.i, request, listener, new Random(), httpClient.C, httpClient.D);
        // A request that already carries Sec-WebSocket-Extensions fails the new socket through c
        // with a ProtocolException, and no call is made; the socket is still stored in webSocket
        // below.
        if (((z7.k_2) request.d).a("Sec-WebSocket-Extensions") != null) {
            newWebSocket.c(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"));
        } else {
            // The builder copies every setting of the shared client, then replaces e with a new
            // a1.d_2(4) and replaces the protocol list, so the socket gets a client of its own.
            z7.q_2 builder2 = new z7.q_2();
            builder2.a = httpClient.e;
            builder2.b = httpClient.f;
            v6.r_2.O(builder2.c, httpClient.g);
            v6.r_2.O(builder2.d, httpClient.h);
            builder2.f = httpClient.j;
            builder2.g = httpClient.k;
            builder2.h = httpClient.l;
            builder2.i = httpClient.m;
            builder2.j = httpClient.n;
            builder2.k = httpClient.o;
            builder2.l = httpClient.p;
            builder2.m = httpClient.q;
            builder2.n = httpClient.r;
            builder2.o = httpClient.s;
            builder2.p = httpClient.t;
            builder2.q = httpClient.u;
            builder2.r = httpClient.v;
            builder2.s = httpClient.w;
            builder2.t = httpClient.x;
            builder2.u = httpClient.y;
            builder2.v = httpClient.z;
            builder2.w = httpClient.A;
            builder2.x = httpClient.B;
            builder2.y = httpClient.C;
            builder2.z = httpClient.D;
            builder2.A = httpClient.E;
            builder2.e = new a1.d_2(4);
            List protocols = m8.f_2.w;

            // The protocol list must either hold H2_PRIOR_KNOWLEDGE alone or include HTTP_1_1, and
            // must hold neither HTTP_1_0 nor null. SPDY_3 is then removed, and A is cleared when
            // the result differs from the copied r.
            protocols = v6.m_2.i0(protocols);
            if (!protocols.contains(z7.s_2.H2_PRIOR_KNOWLEDGE)
                    && !protocols.contains(z7.s_2.HTTP_1_1)) {
                throw new IllegalArgumentException(("protocols must contain h2_prior_knowledge or http/1.1: " + protocols).toString());
            }

            if (protocols.contains(z7.s_2.H2_PRIOR_KNOWLEDGE)
                    && protocols.size() > 1) {
                throw new IllegalArgumentException(("protocols containing h2_prior_knowledge cannot use other protocols: " + protocols).toString());
            }

            if (protocols.contains(z7.s_2.HTTP_1_0)) {
                throw new IllegalArgumentException(("protocols must not contain http/1.0: " + protocols).toString());
            }

            if (protocols.contains(null)) {
                throw new IllegalArgumentException("protocols must not contain null");
            }

            protocols.remove(z7.s_2.SPDY_3);
            if (!protocols.equals(builder2.r)) {
                builder2.A = null;
            }

            builder2.r = Collections.unmodifiableList(protocols);

            z7.r_2 httpClient2 = new z7.r_2(builder2);
            g6.a0 builder3 = request.g();
            builder3.n("Upgrade", "websocket");
            builder3.n("Connection", "Upgrade");
            builder3.n("Sec-WebSocket-Key", newWebSocket.f);
            builder3.n("Sec-WebSocket-Version", "13");
            builder3.n("Sec-WebSocket-Extensions", "permessage-deflate");
            d5.q_2 request2 = builder3.j();

            d8.j_2 call = new d8.j_2(httpClient2, request2, true);
            newWebSocket.g = call;
            a6.b_2 callback = new a6.b_2(newWebSocket, 23, request2);
            // The call can be enqueued only once: the first compareAndSet on j wins, and a second
            // attempt throws IllegalStateException. The async call is added to the dispatcher's i
            // under the dispatcher lock, and q() runs after the lock is released.
            if (call.j.compareAndSet(false, true)) {
                call.k = h8.n_2.a.g();
                g6.z dispatcher = httpClient2.e;
                d8.g_2 asyncCall = new d8.g_2(call, callback);
                synchronized (dispatcher) {
                    dispatcher.i.add(asyncCall);
                }
                dispatcher.q();
            } else {
                throw new IllegalStateException("Already Executed");
            }
        }
        this.webSocket = newWebSocket;
    }

    public final void disconnect() {
        // Clearing active first stops reconnect from scheduling new jobs from this point on.
        this.active = false;
        this.generation += 1;
        q7.g1_2 job = this.connectJob;
        if (job != null) {
            job.c(null);
        }
        m8.f_2 webSocket = this.webSocket;
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code; the field is cleared afterwards, so
            // sendEvent drops later events.
            webSocket.b(null, 1000);
        }
        this.webSocket = null;
    }

    /**
     * payload must not be null, because its getClass() is taken for Gson. While no socket is set,
     * the event is still built into a tree and then dropped without error.
     */
    public final void sendEvent(String type, Map payload) {
        String str;
        JsonObject root = new JsonObject();

        JsonPrimitive typeEl = new JsonPrimitive(type);
        root.add("type", typeEl);

        Gson gson = Json.gson;
        // The payload goes through Gson's tree writer: one that is left with an open array or
        // object throws, and one that produced no element gives JsonNull.
        JsonElement jsonElement = gson.toJsonTree(payload, payload.getClass());

        root.add("payload", jsonElement);

        m8.f_2 webSocket = this.webSocket;
        if (webSocket != null) {
            str = gson.toJson(root);
        } else {
            return;
        }

        n8.l_2 frame = f4.f_2.i(str);
        synchronized (webSocket) {
            // Nothing is queued once t or q is set on the socket; the method simply returns.
            if (!webSocket.t && !webSocket.q) {
                long l = webSocket.p;
                byte[] bArr = frame.e;
                // Queue at most 16 MiB; beyond that the socket is closed
                if (bArr.length + l <= 16777216L) {
                    webSocket.p = l + bArr.length;
                    webSocket.o.add(new m8.d_2(frame));
                    webSocket.f();
                    return;
                }
            } else {
                return;
            }
            // Example: with p at 16,777,000, a 300-byte frame gives 16,777,300, which is above
            // 16,777,216, so this close with 1001 runs; a 200-byte frame fits and raises p to
            // 16,777,200.
            webSocket.b(null, 1001);
        }
    }


}
