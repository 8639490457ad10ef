/*
 * Checks that what the app writes to disk survives an activity restart. The chat cache under
 * files/cache-v1 (chats.json plus messages-<chat>.json) lets the list and a chat show with the
 * server down. An unsent message saved to files/outbox.json is delivered and removed once the
 * server is back. restart tears the controller down and launches again; read turns an absent or
 * unreadable file into an empty string, so waitFor conditions can poll it before it exists.
 */
package su.valvoza.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

/** Issue 5: what ChatCache and the Outbox write is read back after a restart. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest extends AppTest {
    private void restart() {
        controller.pause().stop().destroy();
        controller = null;
        launch();
    }

    @Test
    public void cachedChatsAndMessagesShowAfterRestartWithoutTheServer() {
        chatWithBoris("Привет из кэша");
        openChatWithBoris("Привет из кэша");
        File cacheDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cache-v1");
        // Both files must exist before the server goes down, otherwise the restart would have
        // nothing cached to show.
        waitFor("the chat cache written", () -> new File(cacheDir, "chats.json").exists()
                && new File(cacheDir, "messages-" + chat + ".json").exists());

        // Without the server what shows comes from the cache.
        server.setDown(true);
        restart();
        waitForText("Борис");
        screen().click("Борис");
        waitForText("Привет из кэша");
    }

    @Test
    public void outboxEntryIsSentAfterRestart() {
        chatWithBoris("Привет из кэша");
        openChatWithBoris("Привет из кэша");
        // With the server down the send cannot reach it, so the message is kept in the outbox
        // file.
        server.setDown(true);
        screen().type("Сообщение", "Отправлю позже");
        idle();
        screen().click("Отправить");
        File outbox = new File(RuntimeEnvironment.getApplication().getFilesDir(), "outbox.json");
        waitFor("the outbox entry saved", () -> outbox.exists() && read(outbox).contains("Отправлю позже"));

        // Destroyed while the server is still down, so only the next launch, reading the outbox
        // back, can deliver the entry.
        controller.pause().stop().destroy();
        server.setDown(false);
        launch();
        waitFor("the message on the server", () -> server.messages(chat).stream()
                .anyMatch(m -> "Отправлю позже".equals(m.content)));
        waitFor("the outbox emptied", () -> !read(outbox).contains("Отправлю позже"));
        // Two messages: the one chatWithBoris set up plus the outbox entry, so the entry was
        // posted once.
        assertEquals(2, server.messages(chat).size());
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // An absent file reads as empty, so a contains check is false until it is written and
            // the emptied check passes if it is deleted.
            return "";
        }
    }
}
