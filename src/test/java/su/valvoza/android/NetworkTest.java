/*
 * Robolectric tests launch the app against the test server and check three things: the request
 * helper's Authorization header, how it recovers from a 401, and the error text it shows. Each
 * test sets up either a stored session or the login screen, then launches and waits. It then
 * compares the server's recorded requests, the "token" entry in the secure preferences, and the
 * screen text. requests() takes requests out of the server's log, so one call before an action
 * leaves only that action's traffic for the next call.
 */
package su.valvoza.android;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The request helper (issue 4): the Bearer token, one session refresh on a 401 and a repeat, the server's error message. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTest {
    /**
     * The preferences file whose "token" entry the tests compare against the Bearer header the app
     * sent.
     */
    private static SharedPreferences secure() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("valvoza.session.secure", 0);
    }

    /** The received requests as "METHOD path Authorization", the socket's left out. */
    private List<String> requests() throws InterruptedException {
        // Paths under /ws are dropped so socket traffic cannot break the exact list comparison in
        // the 401 test.
        return server.takeRequests().stream().filter(r -> !r.getPath().startsWith("/ws"))
                .map(r -> r.getMethod() + " " + r.getPath() + " " + r.getHeader("Authorization")).collect(Collectors.toList());
    }

    @Test
    public void jobRequestCarriesTheSessionsBearerToken() throws Exception {
        loggedIn("+79990000001", "Анна");
        launch();
        waitForSession();
        assertTrue(requests().contains("GET /chats Bearer " + secure().getString("token", null)));
    }

    @Test
    public void unauthorizedRequestRefreshesTheSessionOnceAndIsRepeated() throws Exception {
        String me = loggedIn("+79990000001", "Анна");
        launch();
        waitForSession();
        // Waiting for the device-token upload means no start-up request is still in flight when
        // the log is emptied below.
        waitFor("the start's last request", () -> !server.deviceTokens(me).isEmpty());
        String expired = secure().getString("token", null);
        // Called only to discard the start-up traffic, so the final list holds just the profile
        // save and what it caused.
        requests();
        server.expireToken(expired);
        screen().click("Профиль");
        waitForText("О себе");
        screen().type("Имя", "Анна Петрова");
        screen().click("Сохранить");
        waitForText("Профиль сохранён");
        assertEquals("Анна Петрова", server.userById(me).displayName);
        String renewed = secure().getString("token", null);
        assertNotEquals(expired, renewed);
        assertTrue(server.tokenValid(renewed));
        // The exact order matters: the first PUT with the old token is refused, the single refresh
        // still carries the old token, then the PUT is repeated once with the new token; a second
        // refresh or retry would lengthen the list.
        assertEquals(List.of("PUT /users/me Bearer " + expired, "POST /auth/refresh Bearer " + expired,
                "PUT /users/me Bearer " + renewed), requests());
    }

    @Test
    public void errorBodysMessageReachesTheScreen() {
        launch();
        waitForText("Получить код");
        screen().type("Номер телефона", "+79991234567");
        screen().click("Получить код");
        waitForText("Войти");
        String code = server.codeFor("+79991234567");
        // Always types a code that differs from the issued one: if the issued code were 000000 it
        // types 111111, otherwise 000000.
        screen().type("Код из SMS", code.equals("000000") ? "111111" : "000000");
        screen().click("Войти");
        waitForText("Неверный код");
        assertTrue(screen().hasText("Войти"));
        // A rejected attempt must leave the issued code unchanged, store no token and never reach
        // the chat list.
        assertEquals(code, server.codeFor("+79991234567"));
        assertNull(secure().getString("token", null));
        assertFalse(screen().hasText("Поиск чатов"));
    }
}
