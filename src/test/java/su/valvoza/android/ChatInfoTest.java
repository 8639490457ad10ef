/*
 * Exercises the chat info sheet as owner and as plain member, checking each action on the server's
 * side after the screen reports it. openInfo launches, waits until the session check has ended and
 * the chat is listed, opens the chat, taps its title again to open the sheet, and waits for a
 * member line ending in "(вы)" so the role-dependent controls are drawn. click taps and idles the
 * main looper so a confirmation dialog exists before its button is tapped.
 */
package su.valvoza.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import server.ValvozaServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: the chat info sheet -- description, avatar, members and their roles, clear, leave, delete. */
@RunWith(RobolectricTestRunner.class)
public class ChatInfoTest extends AppTest {
    @Test
    public void ownerManagesChatThenClearsAndLeaves() throws Exception {
        String me = loggedIn("+79990000001", "Анна");
        String boris = server.createUser("+79990000002", "Борис");
        String vera = server.createUser("+79990000003", "Вера");
        String gleb = server.createUser("+79990000004", "Глеб");
        // "Старое" is the description that the type call below finds and replaces.
        String chat = server.createChat(me, "group", "Походы", "Старое", List.of(boris, vera)).id;
        server.sendMessage(boris, chat, "Привет");
        openInfo("Походы");

        click("Изменить");
        screen().type("Старое", "Каждую субботу");
        click("Сохранить");
        waitForText("Каждую субботу");
        assertEquals("Каждую субботу", server.chat(chat).description);

        click("Сменить аватар");
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        server.sendMessage(boris, chat, "Как дела?"); // the screen changes while the picker is open
        waitForText("Как дела?");
        byte[] image = {(byte) 0x89, 'P', 'N', 'G'};
        File file = new File(activity.getCacheDir(), "team.png");
        Files.write(file.toPath(), image);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Both the server and the selected chat in the view model must carry the avatar before the
        // bytes are compared.
        waitFor("the avatar", () -> server.chat(chat).avatarUrl != null && viewModel().getSelectedChat().getAvatarUrl() != null);
        assertArrayEquals(image, server.files().get(0).bytes);

        click("Добавить участника");
        screen().type("Поиск", "Гле");
        // Advances the main looper's clock by 300 ms so work delayed after typing in the search
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Exactly one "Глеб" on screen before tapping it.
        waitFor("Глеб found", () -> screen().texts().stream().filter("Глеб"::equals).count() == 1);
        click("Глеб");
        // Owner plus Борис, Вера and Глеб make 4; removing Борис leaves 3.
        waitForText("4 участников · группа");
        click("Удалить из чата"); // Борис's row is the first with the button
        waitForText("3 участников · группа");
        click("участник"); // now Вера's
        waitForText("администратор");
        // Борис is absent from the map, so the removal reached the server as well.
        assertEquals(Map.of(me, "owner", vera, "admin", gleb, "member"), server.members(chat));

        click("Очистить историю");
        // The second tap confirms in the dialog the first one opened; leave and delete below
        // follow the same pattern.
        click("Очистить");
        waitForText("История очищена");
        assertTrue(server.messages(chat).isEmpty());
        assertFalse(screen().hasText("Привет"));

        click("Покинуть чат");
        click("Покинуть");
        waitFor("the chat list", () -> viewModel().getSelectedChatId() == null && screen().hasText("Новый чат"));
        assertFalse(server.members(chat).containsKey(me));
        assertFalse(screen().hasText("Походы"));
    }

    @Test
    public void memberGetsNoManageControls() {
        String me = loggedIn("+79990000001", "Анна");
        String boris = server.createUser("+79990000002", "Борис");
        // Борис owns this chat and Анна is a plain member, with no description.
        server.createChat(boris, "group", "Походы", null, List.of(me));
        openInfo("Походы");
        assertTrue(screen().hasText("Покинуть чат"));
        for (String control : new String[] {"Изменить", "Сменить аватар", "Удалить из чата", "Очистить историю", "Удалить чат у всех"}) {
            assertFalse(control, screen().hasText(control));
        }
    }

    @Test
    public void ownerDeletesChatForAll() {
        String me = loggedIn("+79990000001", "Анна");
        String boris = server.createUser("+79990000002", "Борис");
        String chat = server.createChat(me, "channel", "Новости", null, List.of(boris)).id;
        openInfo("Новости");
        click("Удалить чат у всех");
        click("Удалить");
        waitFor("the chat list", () -> viewModel().getSelectedChatId() == null && screen().hasText("Новый чат"));
        assertNull(server.chat(chat));
        // Deleting for all also empties the other member's chat list on the server.
        assertTrue(server.chatsOf(boris).isEmpty());
        assertFalse(screen().hasText("Новости"));
    }

    /** Opens the chat from the list, then its info sheet from the title, once the members (with roles) are in. */
    private void openInfo(String title) {
        launch();
        // Loading false and the title shown together mean the session check is over and the list
        // holds the chat.
        waitFor("the session restored", () -> !viewModel().getLoading().getValue() && screen().hasText(title));
        click(title);
        // "Профиль" shows once the chat itself is open; only then does the title tap open the
        // sheet.
        waitForText("Профиль");
        click(title);
        waitFor("the members", () -> screen().texts().stream().anyMatch(t -> t.endsWith("(вы)")));
    }

    private void click(String text) {
        screen().click(text);
        idle();
    }
}
