package app.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Holds the client generation at creation, so a listener from an older connection cannot change
 * the client's status.
 */
public final class ChatSocketListener extends WebSocketListener {
    public final WebSocketClient client;
    public final int generation;

    public ChatSocketListener(int generation, WebSocketClient webSocketClient) {
        this.generation = generation;
        this.client = webSocketClient;
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        if (this.generation != this.client.generation) {
            return;
        }
        // A connection that opened starts the backoff over at 1 s.
        this.client.retryCount = 0;
        this.client.onStatus.i(Boolean.TRUE);
    }

    /** Each frame is {"type": event, "payload": object}. */
    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        if (this.generation != this.client.generation) {
            return;
        }
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        this.client.onFrame.h(frame.get("type").getAsString(), frame.getAsJsonObject("payload"));
    }

    /** The server's close is answered, after which onClosed follows. */
    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        WebSocketClient webSocketClient = this.client;
        h7.j_2.e(webSocket, "webSocket");
        // Ignore close events from a connection that has already been replaced.
        if (this.generation != this.client.generation) {
            return;
        }
        // Status is published as disconnected before reconnect runs.
        webSocketClient.onStatus.i(Boolean.FALSE);
        WebSocketClient.reconnect(webSocketClient);
    }

    /** A failed or dropped connection is handled as a close. */
    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        onClosed(webSocket, 1006, "");
    }
}
