package app.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Holds the client generation at creation, so a listener from an older connection cannot change
 * the client's status.
 */
public final class ChatSocketListener extends z7.c0 {
    public final WebSocketClient client;
    public final int generation;

    public ChatSocketListener(int generation, WebSocketClient webSocketClient) {
        this.generation = generation;
        this.client = webSocketClient;
    }

    @Override
    public final void onOpen(z7.b0 webSocket, z7.w_2 response) {
        if (this.generation != this.client.generation) {
            return;
        }
        // A connection that opened starts the backoff over at 1 s.
        this.client.retryCount = 0;
        this.client.onStatus.i(Boolean.TRUE);
    }

    /** Each frame is {"type": event, "payload": object}. */
    @Override
    public final void onMessage(z7.b0 webSocket, String text) {
        if (this.generation != this.client.generation) {
            return;
        }
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        this.client.onFrame.h(frame.get("type").getAsString(), frame.getAsJsonObject("payload"));
    }

    /** The server's close is answered, after which onClosed follows. */
    @Override
    public final void onClosing(z7.b0 webSocket, int code, String reason) {
        ((m8.f_2) webSocket).b(null, 1000);
    }

    @Override
    public final void onClosed(z7.b0 webSocket, int code, String reason) {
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
    public final void onFailure(z7.b0 webSocket, Throwable t, z7.w_2 response) {
        onClosed(webSocket, 1006, "");
    }
}
