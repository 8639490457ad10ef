package app.chat;

/**
 * Holds the client generation at creation, so a listener from an older connection cannot change
 * the client's status.
 */
public final class ChatSocketListener {
    public final WebSocketClient client;
    public final int generation;

    public ChatSocketListener(int generation, WebSocketClient webSocketClient) {
        this.generation = generation;
        this.client = webSocketClient;
    }

    public final void onClosed(z7.b0 webSocket, String reason) {
        WebSocketClient webSocketClient = this.client;
        h7.j_2.e(webSocket, "webSocket");
        // Ignore close events from a connection that has already been replaced.
        if (this.generation != this.client.generation) {
            return;
        }
        // Status is published as disconnected before restartIfActive runs.
        webSocketClient._onStatus.i(Boolean.FALSE);
        WebSocketClient.restartIfActive(webSocketClient);
    }
}
