// Stand-in for OkHttp's okhttp3.WebSocketListener (the socket listener ChatSocketListener stands for; its obfuscated
// name is not visible in the code): the callbacks a socket stand-in (m8.f_2) passes on from okhttp3. All do nothing
// unless overridden.
package z7;

public abstract class c0 {
    public void onOpen(b0 webSocket, w_2 response) {
    }

    public void onMessage(b0 webSocket, String text) {
    }

    public void onClosing(b0 webSocket, int code, String reason) {
    }

    public void onClosed(b0 webSocket, int code, String reason) {
    }

    public void onFailure(b0 webSocket, Throwable t, w_2 response) {
    }
}
