/*
 * Checks what the app shows at launch against AppTest's server. A fresh install reaches the login
 * screen with a CrashReporter set as the default uncaught-exception handler and the messages
 * notification channel created. A session seeded with loggedIn reaches the chat list instead, and
 * its token ends up in the secure preferences, not the plain ones.
 */
package su.valvoza.android;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat.CrashReporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 1: the start shows the login screen on a fresh install and the chat list for a stored session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    @Test
    public void freshInstallShowsLoginWithCrashReporterAndChannel() {
        launch();
        // The login button's label marks that the start has reached the login screen, so the
        // checks below run after start-up work is done.
        waitForText("Получить код");
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("valvoza.messages"));
    }

    @Test
    public void storedSessionShowsChatListAndMovesToSecureStore() {
        String me = loggedIn("+79990000001", "Анна");
        server.createDirectChat(me, server.createUser("+79990000002", "Борис"));
        launch();
        waitForText("Борис");
        assertFalse(screen().hasText("Получить код"));
        SharedPreferences plain = RuntimeEnvironment.getApplication().getSharedPreferences("valvoza.session", 0);
        SharedPreferences secure = RuntimeEnvironment.getApplication().getSharedPreferences("valvoza.session.secure", 0);
        // The token must be absent from valvoza.session and present in valvoza.session.secure, so
        // a stored session is moved across at start.
        assertFalse(plain.contains("token"));
        // The seeded direct chat is the only one, so Борис in the list comes from it.
        assertEquals(1, server.chatsOf(me).size());
        assertNotNull(secure.getString("token", null));
    }
}
