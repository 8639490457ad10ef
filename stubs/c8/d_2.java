// Stand-in for OkHttp's okhttp3.internal.concurrent.TaskRunner (obfuscated c8.d_2): i is its INSTANCE. The socket
// stand-in (m8.f_2) runs on okhttp3's own task runner, so this one is only passed along.
package c8;

public final class d_2 {
    public static final d_2 i = new d_2();

    private d_2() {
    }
}
