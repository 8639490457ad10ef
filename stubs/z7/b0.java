// Stand-in for OkHttp's okhttp3.WebSocket (obfuscated z7.b0): what the listener callbacks (z7.c0) are handed; the
// socket stand-in m8.f_2 is one and hands on to okhttp3's real WebSocket.
package z7;

public interface b0 {
}
