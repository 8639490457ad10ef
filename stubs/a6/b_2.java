// Stand-in for Compose's DrawContext (obfuscated a6.b_2): nothing is drawn (see b1.d_2); p = canvas (save m, restore l),
// r/D = size get/set, f = transform (i6.c_2).
// The same name is OkHttp's RealWebSocket.connect callback in WebSocketClient: built as (webSocket, 23, request) and
// queued with the handshake call (d8.g_2), whose socket stand-in (m8.f_2) does the connecting.
package a6;

public class b_2 {
    public final Object f = new i6.c_2();

    public b_2() {
    }

    /** The handshake callback of webSocket for request (kind 23 of the merged lambda). */
    public b_2(m8.f_2 webSocket, int kind, d5.q_2 request) {
    }

    /** A canvas: m = save, l = restore. */
    public static final class Canvas {
        public void m() {
        }

        public void l() {
        }
    }

    public Canvas p() {
        return new Canvas();
    }

    public long r() {
        return 0L;
    }

    public void D(long size) {
    }
}
