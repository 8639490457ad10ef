package su.valvoza.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** Job 7: what a second user does reaches the open app over the socket, and after a dropped socket the app catches up. */
@RunWith(RobolectricTestRunner.class)
public class LiveUpdatesTest extends AppTest {
    @Test
    public void secondUsersActionsArriveAndReconnectCatchesUp() {
        String anna = loggedIn("+79990000001", "Анна");
        String bob = server.createUser("+79990000002", "Борис");
        String chatId = server.createDirectChat(anna, bob).id;
        String mine = server.sendMessage(anna, chatId, "Как дела?").id;
        launch();
        waitForText("Как дела?");
        waitFor("the app's socket", () -> server.connections(anna) == 1);
        // A message reaches the chat list, then the open chat shows it.
        String bobs = server.sendMessage(bob, chatId, "Привет от Бориса").id;
        waitForText("Привет от Бориса");
        screen().click("Борис");
        waitFor("the open chat", () -> screen().hasText("Как дела?") && screen().hasText("Привет от Бориса"));

        // Bob comes online on his own socket and types there; Anna's typing reaches him.
        List<String> bobFrames = new CopyOnWriteArrayList<>();
        WebSocket bobSocket = new OkHttpClient().newWebSocket(
                new Request.Builder().url(server.url() + "/ws?token=" + server.tokenFor(bob)).build(),
                new WebSocketListener() {
                    @Override public void onMessage(WebSocket ws, String text) { bobFrames.add(text); }
                });
        waitForText("в сети");
        bobSocket.send("{\"type\":\"typing.start\",\"payload\":{\"chat_id\":\"" + chatId + "\"}}");
        waitForText("печатает…");
        bobSocket.send("{\"type\":\"typing.stop\",\"payload\":{\"chat_id\":\"" + chatId + "\"}}");
        waitForText("в сети");
        screen().type("Сообщение", "Пишу");
        waitFor("Anna's typing at Bob", () -> bobFrames.stream().anyMatch(f -> f.contains("\"typing\"") && f.contains("\"is_typing\":true")));

        // Edit, reaction, pin and read.
        server.editMessage(bob, bobs, "Привет, Анна");
        server.react(bob, mine, "👍", true);
        server.pin(bob, chatId, bobs);
        server.markRead(bob, chatId);
        waitFor("edit, reaction, pin and read", () -> screen().hasText("Привет, Анна")
                && screen().texts().stream().anyMatch(t -> t.contains("изменено")) && screen().hasText("👍 1")
                && screen().hasText("Закреплённое") && viewModel().getMessagesByChat().get(chatId).stream()
                        .anyMatch(m -> m.getId().equals(mine) && m.isRead()));
        server.deleteMessage(bob, bobs);
        waitForText("Сообщение удалено");

        // The socket drops; a message sent meanwhile never reaches it, and arrives after the reconnect's catch-up.
        synchronized (server) {
            server.dropSockets(anna);
            server.sendMessage(bob, chatId, "Пока тебя не было");
        }
        waitForText("Пока тебя не было");
        waitFor("one socket again", () -> server.connections(anna) == 1);

        // The chat deleted by Bob leaves the screen.
        server.deleteChat(bob, chatId);
        waitFor("the chat gone", () -> !screen().hasText("Борис"));
        bobSocket.cancel();
    }
}
