/*
 * Robolectric tests add and remove reactions through the message menu and the reaction chip, then
 * pin and unpin a message, checking the server's reactions map and pinned message id. A second
 * test checks what a plain member of a group created by Борис sees. She gets no pin item in the
 * menu and no unpin button, yet the banner still appears when Борис pins.
 */
package su.valvoza.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 6: reactions from the message menu and its chips; pin from the menu, unpin from the banner. */
@RunWith(RobolectricTestRunner.class)
public class ReactionPinTest extends AppTest {
    @Test
    public void reactUnreactPinUnpin() {
        String me = loggedIn("+79990000001", "Анна");
        String boris = server.createUser("+79990000002", "Борис");
        String chat = server.createChat(me, "group", "Команда", null, List.of(boris)).id;
        String msg = server.sendMessage(boris, chat, "Привет").id;
        server.react(boris, msg, "👍", true);
        launch();
        waitForText("Команда");
        screen().click("Команда");
        // The chip shows emoji and count; Борис's reaction made before launch gives 1.
        waitForText("👍 1");

        screen().click("Привет");
        waitForText("Закрепить");
        screen().click("👍");
        waitForText("👍 2");
        // Reactors are listed in the order they reacted, Борис first.
        assertEquals(Map.of("👍", List.of(boris, me)), server.reactions(msg));

        // The chip takes back only my own reaction.
        screen().click("👍 2");
        waitForText("👍 1");
        assertEquals(Map.of("👍", List.of(boris)), server.reactions(msg));

        screen().click("Привет");
        waitForText("Закрепить");
        screen().click("Закрепить");
        waitForText("Закреплённое");
        assertEquals(msg, server.pinnedMessageId(chat));
        // The socket's pin event can show the banner before the pin request's own answer lands; let it land.
        long settle = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < settle) {
            idle();
        }

        screen().click("Открепить");
        waitFor("banner gone", () -> !screen().hasText("Закреплённое"));
        assertNull(server.pinnedMessageId(chat));
    }

    @Test
    public void adminsPinShowsBannerToMemberWithoutUnpin() {
        String me = loggedIn("+79990000001", "Анна");
        String boris = server.createUser("+79990000002", "Борис");
        String chat = server.createChat(boris, "group", "Команда", null, List.of(me)).id;
        String msg = server.sendMessage(boris, chat, "Важное").id;
        launch();
        waitForText("Команда");
        screen().click("Команда");
        waitForText("Важное");
        screen().click("Важное");
        waitForText("Ответить");
        // Борис created the group with Анна as a member, so her menu has no pin item.
        assertFalse(screen().hasText("Закрепить"));

        server.pin(boris, chat, msg);
        waitForText("Закреплённое");
        assertFalse(screen().hasText("Открепить"));
    }
}
