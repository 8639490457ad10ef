// Stand-in for OkHttp's EventListener factory lambda (obfuscated a1.d_2, kind 4 = EventListener.NONE.asFactory()),
// which WebSocketClient sets on the handshake client's builder (z7.q_2.e). A null-free marker: okhttp3's default
// (no events) is what the built client uses.
package a1;

public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
