/*
 * Robolectric tests feed push data straight into the messaging service and inspect the
 * notifications it posts. They check the title, text, icon, colour, and the reply and mark-read
 * actions, each fired through its pending intent. Notifications are looked up with a null tag and
 * the chat id's hashCode, so a later push for the same chat replaces the earlier one, and a
 * cancelled notification reads as null. The tap tests send the content intent either to the
 * running activity or to a newly built one.
 */
package su.valvoza.android;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: the device token after login, a push's notification, its reply and mark-read actions, and the tap. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {
    private Application app;
    private NotificationManager notifications;

    /**
     * Runs before each test; granting the notification permission up front lets the service post
     * without a prompt.
     */
    @Before
    public void allowNotifications() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        notifications = app.getSystemService(NotificationManager.class);
    }

    @Test
    public void pushNotificationRepliesMarksReadAndOpensTheChat() throws Exception {
        String bob = server.createUser("+79990000002", "Борис");
        String anna = server.createUser("+79990000001", "Анна");
        String chatId = server.createDirectChat(bob, anna).id;
        launch();
        // Logs in through the screens so the device token is uploaded after a real login rather
        // than from a preset session.
        screen().type("+7", "+79990000001");
        screen().click("Получить код");
        waitFor("the code screen", () -> screen().hasText("Войти"));
        screen().type("Код из SMS", server.codeFor("+79990000001"));
        screen().click("Войти");
        waitForText("Борис");
        // getResult throws if the token task has not finished, so this relies on the token being
        // available at once.
        String deviceToken = FirebaseMessaging.getInstance().getToken().getResult();
        waitFor("the device token on the server", () -> server.deviceTokens(anna).contains(deviceToken));

        // The push shows a notification with the app's icon and colour and two actions; "Прочитано" marks the chat read.
        String question = server.sendMessage(bob, chatId, "Ты где?").id;
        Notification n = push(chatId, "Ты где?");
        assertEquals("Борис", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ты где?", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_stat_valvoza, n.getSmallIcon().getResId());
        assertEquals(app.getColor(R.color.valvoza_notification), n.color);
        assertEquals("Ответить", n.actions[0].title.toString());
        assertEquals("Прочитано", n.actions[1].title.toString());
        // Fires mark-read with an empty fill-in intent; the wait checks both the server's read
        // mark and that the notification was cancelled.
        n.actions[1].actionIntent.send(app, 0, new Intent());
        waitFor("read on the server, notification gone",
                () -> question.equals(server.readMarks(chatId).get(anna)) && shown(chatId) == null);

        // "Ответить" sends the typed text.
        n = push(chatId, "Ты где?");
        Intent reply = new Intent();
        Bundle typed = new Bundle();
        typed.putCharSequence("reply_text", "Дома");
        // The bundle key must equal the RemoteInput's result key, "reply_text", for the text to be
        // copied into the intent as an inline reply would be.
        RemoteInput.addResultsToIntent(n.actions[0].getRemoteInputs(), reply, typed);
        n.actions[0].actionIntent.send(app, 0, reply);
        waitFor("the reply on the server, notification gone", () -> shown(chatId) == null
                && server.messages(chatId).stream().anyMatch(m -> m.senderId.equals(anna) && "Дома".equals(m.content)));

        // Tapping opens the chat; a push for the open chat shows nothing.
        n = push(chatId, "Ты где?");
        // Hands the tap's saved intent to the running activity as a new intent.
        controller.newIntent(shadowOf(n.contentIntent).getSavedIntent());
        waitFor("the chat open", () -> chatId.equals(viewModel().getSelectedChatId())
                && screen().hasText("Ты где?") && screen().hasText("Дома") && shown(chatId) == null);
        // With the chat open, a push for it must post nothing.
        deliver(chatId, "Ещё тут?");
        assertNull(shown(chatId));
    }

    @Test
    public void failedReplyIsShownInTheNotification() throws Exception {
        String anna = loggedIn("+79990000001", "Анна");
        // No launch: the reply is handled while no activity runs.
        String chatId = server.createDirectChat(anna, server.createUser("+79990000002", "Борис")).id;
        Notification n = push(chatId, "Ты где?");
        // Deleting the chat before replying makes the server refuse the reply.
        server.deleteChat(anna, chatId);
        Intent reply = new Intent();
        Bundle typed = new Bundle();
        typed.putCharSequence("reply_text", "Дома");
        RemoteInput.addResultsToIntent(n.actions[0].getRemoteInputs(), reply, typed);
        n.actions[0].actionIntent.send(app, 0, reply);
        // The failure text prefixes the typed reply and is posted under the same chat
        // notification.
        waitFor("the failure in the notification", () -> shown(chatId) != null
                && "Не отправлено: Дома".equals(String.valueOf(shown(chatId).extras.getCharSequence(Notification.EXTRA_TEXT))));
    }

    @Test
    public void tapStartsTheAppInTheChat() {
        String anna = loggedIn("+79990000001", "Анна");
        String chatId = server.createDirectChat(anna, server.createUser("+79990000002", "Борис")).id;
        server.sendMessage(server.userIdForPhone("+79990000002"), chatId, "Ты где?");
        Notification n = push(chatId, "Ты где?");
        // Builds a fresh activity from the tap's intent, as on a cold start, and replaces the
        // inherited controller and activity fields with it.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(n.contentIntent).getSavedIntent()).setup();
        activity = controller.get();
        waitFor("the chat open", () -> chatId.equals(viewModel().getSelectedChatId()) && screen().hasText("Ты где?")
                && screen().hasText("Сообщение"));
    }

    private Notification push(String chatId, String body) {
        deliver(chatId, body);
        Notification n = shown(chatId);
        // Fails here with a message so no null notification reaches the callers.
        assertNotNull("no notification for the push", n);
        return n;
    }

    /** A push from Борис as the push service hands it to the app. */
    private void deliver(String chatId, String body) {
        Bundle data = new Bundle();
        data.putString("chat_id", chatId);
        data.putString("title", "Борис");
        data.putString("body", body);
        data.putString("badge", "1");
        // A new service instance for each delivery; the bundle becomes the RemoteMessage's data.
        Robolectric.setupService(ValvozaMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    private Notification shown(String chatId) {
        // A null tag and chatId.hashCode() are the keys the service must post under for this
        // lookup to find it.
        return shadowOf(notifications).getNotification(null, chatId.hashCode());
    }
}
