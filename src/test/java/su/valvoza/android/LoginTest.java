/*
 * Covers the session lifecycle through the login screen and the secure preferences file, read by
 * secure(), where the app keeps the token and user once it runs. The first test logs in with the
 * code the server issued, relaunches to see the session restored and the token still valid, then
 * logs out. The other two revoke the token, once before launch and once after, and expect the
 * login screen and an emptied secure store.
 */
package su.valvoza.android;

import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: log in with an SMS code, the session kept over a restart and checked by the server, log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {
    private static SharedPreferences secure() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("valvoza.session.secure", 0);
    }

    @Test
    public void logsInWithSmsCodeKeepsSessionOverRestartAndLogsOut() {
        launch();
        waitForText("Получить код");
        // Typed with spaces and a dash; the server's lookups below use the bare number, so the app
        // sends it in that form.
        screen().type("Номер телефона", "+7 999 123-45-67");
        screen().click("Получить код");
        waitForText("Войти");
        screen().type("Код из SMS", server.codeFor("+79991234567"));
        screen().click("Войти");
        waitForText("Поиск чатов");
        String me = server.userIdForPhone("+79991234567");
        // The code is gone once used.
        assertNull(server.codeFor("+79991234567"));
        assertTrue(secure().getString("user", "").contains(me));

        controller.pause().stop().destroy();
        launch();
        waitForSession();
        assertTrue(screen().hasText("Поиск чатов"));
        String token = secure().getString("token", null);
        assertTrue(server.tokenValid(token));

        screen().click("Настройки");
        waitForText("Выйти");
        screen().click("Выйти");
        // The first "Выйти" opens a confirmation; clickLast taps the last match, the dialog's
        // button.
        idle();
        screen().clickLast("Выйти");
        waitForText("Получить код");
        assertFalse(server.tokenValid(token));
        assertNull(secure().getString("token", null));
        assertNull(secure().getString("user", null));
    }

    @Test
    public void sessionRefusedAtStartReturnsToLogin() {
        loggedIn("+79990000001", "Анна");
        // loggedIn writes the plain file, and the app moves the token only at launch, so it is
        // read here.
        SharedPreferences plain = RuntimeEnvironment.getApplication().getSharedPreferences("valvoza.session", 0);
        server.revokeToken(plain.getString("token", null));
        launch();
        waitForSession();
        assertTrue(screen().hasText("Получить код"));
        assertNull(secure().getString("token", null));
    }

    @Test
    public void sessionRefusedAtTheTwelveHourCheckReturnsToLogin() {
        loggedIn("+79990000001", "Анна");
        launch();
        waitForSession();
        assertFalse(screen().hasText("Получить код"));
        server.revokeToken(secure().getString("token", null));
        // Moves the main looper's clock 12 hours ahead so the delayed session check runs and meets
        // the revoked token.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(12));
        waitForText("Получить код");
        // Every entry in the secure file is removed, not just the token.
        assertEquals(0, secure().getAll().size());
    }
}
