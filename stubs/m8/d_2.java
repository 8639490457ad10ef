// Stand-in for OkHttp's RealWebSocket.Message (obfuscated m8.d_2): a queued text frame.
package m8;

public final class d_2 {
    public final n8.l_2 data;

    public d_2(n8.l_2 data) {
        this.data = data;
    }
}
