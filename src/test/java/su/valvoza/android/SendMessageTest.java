/*
 * Robolectric tests send texts through the outbox and check what the screen shows at each stage
 * (pending, failed, delivered), the attempt count and the messages the server stored. The offline
 * and refusal tests advance virtual time one second per poll so the outbox's retry timers fire,
 * and they read attempts from viewModel().outbox directly. The last test walks the message menu
 * through reply, edit, copy, forward and delete, checking the server's fields after each.
 */
package su.valvoza.android;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import server.ValvozaServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: a text goes through the outbox (pending, then delivered; queued offline, flushed on reconnect); reply, edit, delete, forward, copy. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageTest extends AppTest {
    /**
     * Idles after typing so the entered text is in state before the send button is tapped.
     */
    private void send(String text) {
        screen().type("Сообщение", text);
        idle();
        screen().click("Отправить");
    }

    @Test
    public void sendsThroughOutboxPendingThenDelivered() {
        chatWithBoris("Привет");
        openChatWithBoris("Привет");
        // The stand-in answers under its lock: holding it keeps the send pending.
        synchronized (server) {
            send("Как дела?");
            idle();
            assertTrue(screen().hasText("Отправка…"));
            assertTrue(screen().hasText("Как дела?"));
        }
        waitFor("delivered", () -> server.messages(chat).size() == 2);
        waitFor("delivered bubble", () -> !screen().hasText("Отправка…") && screen().hasText("Как дела?"));
        // Index 1 is the new message, after Борис's greeting.
        ValvozaServer.Message sent = server.messages(chat).get(1);
        assertEquals("Как дела?", sent.content);
        assertEquals(me, sent.senderId);
    }

    @Test
    public void queuedOfflineAndFlushedOnReconnect() {
        chatWithBoris("Привет");
        openChatWithBoris("Привет");
        // Waits for exactly one socket so that the reconnect after the server comes back is what
        // triggers the flush.
        waitFor("socket", () -> server.connections(me) == 1);
        server.setDown(true);
        send("Ты тут?");
        waitForText("Не отправлено");
        // Retries after 2 s and 4 s, then the queue waits for the connection.
        waitFor("three failed attempts", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return viewModel().outbox.all().get(0).getAttempts() == 3;
        });
        // Nothing reached the server while it was down.
        assertEquals(1, server.messages(chat).size());
        assertTrue(screen().hasText("Повторить"));

        server.setDown(false);
        waitFor("flushed", () -> server.messages(chat).size() == 2);
        assertEquals("Ты тут?", server.messages(chat).get(1).content);
        waitFor("delivered bubble", () -> !screen().hasText("Не отправлено") && screen().hasText("Ты тут?"));
        // The delivered entry is removed, leaving the outbox empty.
        assertTrue(viewModel().outbox.all().isEmpty());
    }

    @Test
    public void entryTheServerRefusesDoesNotHoldBackTheNext() {
        chatWithBoris("Привет");
        // A channel owned by Борис with Анна as a plain member.
        String news = server.createChat(boris, "channel", "Новости", null, List.of(me)).id;
        launch();
        waitForText("Новости");
        screen().click("Новости");
        idle();
        send("Можно?"); // only admins write to a channel
        // Three refusals leave the refused entry first in the outbox.
        waitFor("three refusals", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return viewModel().outbox.all().get(0).getAttempts() == 3;
        });
        screen().click("Назад");
        waitForText("Борис");
        screen().click("Борис");
        waitForText("Привет");
        send("А тут?");
        // The next entry still goes out although the refused one stays ahead of it in the outbox.
        waitFor("the next entry sent", () -> server.messages(chat).size() == 2);
        assertEquals("А тут?", server.messages(chat).get(1).content);
        assertTrue(server.messages(news).isEmpty());
    }

    @Test
    public void replyEditCopyForwardDelete() {
        chatWithBoris("Привет");
        server.sendMessage(me, chat, "Моё");
        String team = server.createChat(me, "group", "Команда", null, List.of(boris)).id;
        openChatWithBoris("Привет");
        // Ids of Борис's greeting and Анна's own message, in sending order.
        String hello = server.messages(chat).get(0).id, mine = server.messages(chat).get(1).id;

        screen().click("Привет");
        idle();
        screen().click("Ответить");
        idle();
        // "Отмена" appears only while a reply is being composed.
        assertTrue(screen().hasText("Отмена"));
        send("Ответ");
        waitFor("reply", () -> server.messages(chat).size() == 3);
        assertEquals(hello, server.messages(chat).get(2).replyToId);

        screen().click("Моё");
        idle();
        screen().click("Изменить");
        idle();
        // The field is found by its current text, since editing prefills it with the message.
        screen().type("Моё", "Моё, исправленное");
        idle();
        screen().click("Отправить");
        waitForText("Моё, исправленное");
        assertEquals("Моё, исправленное", server.message(mine).content);
        // The server sets the edited flag on the changed message.
        assertTrue(server.message(mine).edited);

        screen().click("Моё, исправленное");
        idle();
        screen().click("Копировать");
        idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Моё, исправленное", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen().click("Моё, исправленное");
        idle();
        screen().click("Переслать");
        idle();
        screen().click("Команда");
        waitFor("forward", () -> server.messages(team).size() == 1);
        assertEquals("Моё, исправленное", server.messages(team).get(0).content);
        // forwardedFrom holds the original message's id.
        assertEquals(mine, server.messages(team).get(0).forwardedFrom);

        screen().click("Моё, исправленное");
        idle();
        screen().click("Удалить");
        waitFor("deleted", () -> server.message(mine).deleted);
        // A deleted message is replaced by a placeholder rather than removed from the list.
        waitForText("Сообщение удалено");
    }
}
