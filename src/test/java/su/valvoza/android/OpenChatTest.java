/*
 * Robolectric tests open a chat from the list and check four things: the first page, the pinned
 * banner, loading of older messages, and the read mark sent to the server. A third test checks
 * that cached messages still appear when the server fails. Before polling the server's unread
 * count or read marks, the main looper's virtual time is moved past the delayed read mark.
 */
package su.valvoza.android;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: opening a chat shows its newest page and the pinned banner, loads older pages and marks the chat read. */
@RunWith(RobolectricTestRunner.class)
public class OpenChatTest extends AppTest {
    @Test
    public void opensNewestPageLoadsOlderAndMarksRead() {
        String me = loggedIn("+79990000001", "Анна");
        String boris = server.createUser("+79990000002", "Борис");
        String chat = server.createDirectChat(me, boris).id;
        String pinned = null;
        // Sixty messages from Борис; the fifth is pinned, so it lies outside the first page and
        // can only appear through the banner.
        for (int i = 1; i <= 60; i++) {
            String id = server.sendMessage(boris, chat, "Сообщение " + i).id;
            if (i == 5) pinned = id;
        }
        server.pin(boris, chat, pinned);
        launch();
        waitForText("Борис");
        // 60 is the unread count shown in the chat list.
        assertTrue(screen().hasText("60"));

        screen().click("Борис");
        waitForText("Сообщение 60");
        waitForText("Закреплённое");
        assertTrue(screen().hasText("Сообщение 5"));
        // Message 11 shown but 10 not means the first page holds the newest 50 (60 − 11 + 1).
        assertTrue(screen().hasText("Сообщение 11"));
        assertFalse(screen().hasText("Сообщение 10"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the read mark waits 400 ms
        waitFor("read mark", () -> server.unreadCount(me, chat) == 0);

        screen().click("Загрузить ранние");
        waitForText("Сообщение 1");
        assertTrue(screen().hasText("Сообщение 10"));
        // Once all 60 are loaded the button disappears, so the client knows nothing older remains.
        assertFalse(screen().hasText("Загрузить ранние"));

        screen().click("Назад");
        waitForText("Контакты");
        // The unread count is gone after the read mark.
        assertFalse(screen().hasText("60"));
    }

    @Test
    public void messageArrivingInOpenChatIsMarkedRead() {
        chatWithBoris("Привет");
        openChatWithBoris("Привет");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("read mark", () -> server.unreadCount(me, chat) == 0);

        String id = server.sendMessage(boris, chat, "Ты тут?").id;
        waitForText("Ты тут?");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The read mark must move to the newly arrived message's id, not stay on the earlier one.
        waitFor("read mark of the new message", () -> id.equals(server.readMarks(chat).get(me)));
    }

    @Test
    public void cachedMessagesShowWhenServerFails() {
        chatWithBoris("Привет");
        openChatWithBoris("Привет");
        // Per-chat message cache file under the app's files directory.
        File cached = new File(activity.getFilesDir(), "cache-v1/messages-" + chat + ".json");
        waitFor("messages cached", cached::exists);
        // The first activity is destroyed before relaunching, and the server is down when the chat
        // opens, so its messages can come only from the cache file.
        controller.pause().stop().destroy();

        launch();
        waitFor("connected", () -> viewModel().getConnected().getValue());
        server.setDown(true);
        screen().click("Борис");
        waitForText("Привет");
        // The cached text and the server's error text are shown together.
        waitForText("HTTP 503");
    }
}
