/*
 * Seeds a direct and a group chat, then checks the list order, unread badges, search and the
 * offline cache through the texts the screen shows, read in screen order. after returns the text
 * that follows a given one, which is how a row's badge is read. The first test caches the list,
 * destroys the activity, shuts the server down and relaunches, expecting the same rows from the
 * cache file plus a no-connection notice. The second checks that a read by another member leaves
 * the unread count unchanged.
 */
package su.valvoza.android;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the chat list newest first with unread badges, the search of chats and messages, the cached list offline. */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest extends AppTest {
    /** The text right after the first one equal to text (a row's badge follows its last message). */
    private String after(String text) {
        List<String> texts = screen().texts();
        // Only the first occurrence of text is used.
        return texts.get(texts.indexOf(text) + 1);
    }

    private void assertNewestFirstWithBadges() {
        List<String> texts = screen().texts();
        // Борис wrote after Вера, so his chat ranks first.
        assertTrue(texts.indexOf("Борис") < texts.indexOf("Книжный клуб"));
        assertEquals("2", after("Ты идёшь в клуб?"));
        assertEquals("1", after("Читаем Толстого"));
        // The header badge after "Чаты" totals the unread: 2 + 1 = 3.
        assertEquals("3", after("Чаты"));
    }

    @Test
    public void listsChatsNewestFirstSearchesAndShowsCacheOffline() throws Exception {
        String me = loggedIn("+79990000001", "Анна");
        String boris = server.createUser("+79990000002", "Борис");
        String vera = server.createUser("+79990000003", "Вера");
        String direct = server.createDirectChat(me, boris).id;
        String group = server.createChat(vera, "group", "Книжный клуб", null, List.of(me)).id;
        server.sendMessage(vera, group, "Читаем Толстого");
        server.sendMessage(boris, direct, "Привет!");
        server.sendMessage(boris, direct, "Ты идёшь в клуб?");
        launch();
        waitForText("Ты идёшь в клуб?");
        assertNewestFirstWithBadges();

        screen().type("Поиск чатов", "клуб");
        // Advances the main looper's clock by 300 ms so work delayed after typing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitForText("Сообщения");
        // Борис's chat is left out by its title; his message is found under "Сообщения".
        List<String> texts = screen().texts();
        assertTrue(texts.indexOf("Книжный клуб") < texts.indexOf("Сообщения"));
        assertTrue(texts.indexOf("Сообщения") < texts.indexOf("Борис"));
        assertEquals("Ты идёшь в клуб?", after("Борис"));

        File cached = new File(activity.getFilesDir(), "cache-v1/chats.json");
        waitFor("the list cached", cached::exists);
        // Without the server the relaunched app can only show the cached list.
        controller.pause().stop().destroy();
        server.shutdown();
        launch();
        waitForText("Ты идёшь в клуб?");
        assertNewestFirstWithBadges();
        assertTrue(screen().hasText("Нет соединения"));
    }

    @Test
    public void anotherMemberReadingKeepsMyUnreadCount() {
        String me = loggedIn("+79990000001", "Анна");
        String vera = server.createUser("+79990000003", "Вера");
        String group = server.createChat(vera, "group", "Книжный клуб", null, List.of(me)).id;
        server.sendMessage(vera, group, "Читаем Толстого");
        launch();
        waitForText("Читаем Толстого");
        // An open socket lets the read and the new message reach the running app.
        waitFor("the socket", () -> server.connections(me) == 1);
        server.markRead(vera, group);
        server.sendMessage(vera, group, "Кто уже начал?");
        waitForText("Кто уже начал?");
        // The message before the read plus the new one give 2, untouched by the other member's
        // read.
        assertEquals("2", after("Кто уже начал?"));
    }
}
