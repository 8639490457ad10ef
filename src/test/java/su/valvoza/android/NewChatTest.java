/*
 * Robolectric tests drive the new-chat sheet, a user's profile and the contacts tab, then check
 * the chats the server created, with their types and member roles, and which chat the view model
 * has selected. click() idles the main looper after every tap, and searched() advances virtual
 * time past the search delay. Two helpers read the screen's composer by reflection: one finds a
 * clickable letter of the index, the other finds the remembered state of a list with a given item
 * count. The assertions rely on chatsOf listing the newest chat first.
 */
package su.valvoza.android;

import android.os.Looper;

import androidx.compose.foundation.lazy.LazyListState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import h0.o_2;
import server.ValvozaServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the "Новый чат" sheet, the contacts tab with its letter index, a user's profile. */
@RunWith(RobolectricTestRunner.class)
public class NewChatTest extends AppTest {
    @Test
    public void groupFromSheetThenDirectChatFromProfileAndContacts() {
        String me = loggedIn("+79990000001", "Анна");
        String boris = server.createUser("+79990000002", "Борис");
        String vera = server.createUser("+79990000003", "Вера");
        String gleb = server.createUser("+79990000004", "Глеб");
        started();
        click("Новый чат");
        click("Группа");
        screen().type("Название", "Походы");
        searched("Вера");
        click("Борис");
        click("Вера");
        click("Создать · 2");
        waitFor("the group", () -> server.chatsOf(me).size() == 1);
        ValvozaServer.Chat group = server.chatsOf(me).get(0);
        assertEquals("group", group.type);
        assertEquals("Походы", group.name);
        // The creator gets the owner role and each picked user the member role.
        assertEquals(Map.of(me, "owner", boris, "member", vera, "member"), server.members(group.id));
        waitFor("the group opened", () -> group.id.equals(viewModel().getSelectedChatId()) && screen().hasText("Походы"));
        assertFalse(screen().hasText("Поиск пользователей"));

        server.userById(vera).bio = "Люблю горы";
        click("П");
        waitForText("Вера");
        click("Вера");
        waitForText("Люблю горы");
        assertTrue(screen().hasText("+79990000003"));
        click("Написать");
        waitFor("the direct chat with Вера", () -> server.chatsOf(me).size() == 2);
        // chatsOf puts the newest chat first, so index 0 is the direct chat just made.
        ValvozaServer.Chat withVera = server.chatsOf(me).get(0);
        assertEquals(Map.of(me, "member", vera, "member"), server.members(withVera.id));
        // The profile text disappearing shows the profile closed when the chat opened.
        waitFor("it opened", () -> withVera.id.equals(viewModel().getSelectedChatId()) && !screen().hasText("Люблю горы"));

        click("Назад");
        click("Контакты");
        searched("Глеб");
        // Found by its item count of six, which ties the test to how many rows the contacts list
        // builds for these users.
        LazyListState contacts = listOf(6);
        // The last clickable "Г" is taken because the letter index is drawn after the list; its
        // handler is invoked directly rather than through a tap.
        lastClickable("Г").click.invoke();
        idle();
        // Index 4 is where the Г section starts in this six-item list, so reaching it proves the
        // index scrolled the list.
        waitFor("the list at Г", () -> contacts.getFirstVisibleItemIndex() == 4);

        click("Глеб");
        waitFor("the direct chat", () -> server.chatsOf(me).size() == 3);
        ValvozaServer.Chat direct = server.chatsOf(me).get(0);
        assertEquals("direct", direct.type);
        assertEquals(Map.of(me, "member", gleb, "member"), server.members(direct.id));
        waitFor("the direct chat opened", () -> direct.id.equals(viewModel().getSelectedChatId()));

        // Tapping "Г" in the open direct chat must lead to a view showing Глеб's phone number.
        click("Г");
        waitForText("+79990000004");
    }

    @Test
    public void directChatFromSheetClosesIt() {
        String me = loggedIn("+79990000001", "Анна");
        String boris = server.createUser("+79990000002", "Борис");
        started();
        click("Новый чат");
        searched("Борис");
        assertFalse(screen().hasText("Название"));
        click("Борис");
        waitFor("the direct chat opened", () -> server.chatsOf(me).size() == 1
                && server.chatsOf(me).get(0).id.equals(viewModel().getSelectedChatId()));
        assertEquals("direct", server.chatsOf(me).get(0).type);
        // Order matters: the creator comes first, then Борис, so members must keep insertion
        // order.
        assertEquals(List.of(me, boris), new ArrayList<>(server.members(server.chatsOf(me).get(0).id).keySet()));
        assertFalse(screen().hasText("Поиск пользователей"));
    }

    /** Launches the app and waits until the stored session is restored. */
    private void started() {
        launch();
        // Loading turning false marks the end of restoring the stored session.
        waitFor("the session restored", () -> !viewModel().getLoading().getValue());
    }

    private void click(String text) {
        screen().click(text);
        // Idling lets recomposition and posted work run before the next lookup by text.
        idle();
    }

    /** Lets the search's debounce pass, then waits for a found user. */
    private void searched(String user) {
        // Moves the paused main looper's clock 300 ms ahead so the delayed search runs without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitForText(user);
    }

    private o_2 composer() {
        // Read from the screen's private "composer" field, so renaming that field breaks both
        // helpers below.
        return ReflectionHelpers.getField(screen(), "composer");
    }

    /** The last text on the screen equal to text with a click handler (the letter index follows the list). */
    private o_2.Node lastClickable(String text) {
        // Each later match overwrites found, so the last one in node order wins; with no match it
        // returns null and the caller's click then throws.
        o_2.Node found = null;
        for (o_2.Node n : composer().nodes()) {
            if (n.text.equals(text) && n.click != null) {
                found = n;
            }
        }
        return found;
    }

    /** The remembered list state of the list that holds count items. */
    private LazyListState listOf(int count) {
        // Scans every remembered slot value for a list state whose layout reports exactly count
        // items and returns the first, so two lists of equal size would be indistinguishable.
        Map<String, List<Object>> slots = ReflectionHelpers.getField(composer(), "slots");
        for (List<Object> values : slots.values()) {
            for (Object v : values) {
                if (v instanceof LazyListState && ((LazyListState) v).getLayoutInfo().getTotalItemsCount() == count) {
                    return (LazyListState) v;
                }
            }
        }
        // Failing with the count in the message makes a changed list size easy to spot.
        throw new AssertionError("no list of " + count + " items");
    }
}
