package su.valvoza.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): the server stand-in, MainActivity launched in Robolectric and pointed at it, and the recorded
 * screen printed -- first on a fresh install, then again with a stored session. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTest {
    @Test
    public void start() {
        launch();
        settle();
        System.out.println("== Fresh install ==\n" + screen().dump());
        controller.pause().stop().destroy();
        String me = loggedIn("+79990000001", "Анна");
        server.createDirectChat(me, server.createUser("+79990000002", "Борис"));
        server.sendMessage(server.userIdForPhone("+79990000002"), server.chatsOf(me).get(0).id, "Привет!");
        launch();
        settle();
        System.out.println("== Stored session ==\n" + screen().dump());
    }

    private void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            idle();
        }
    }
}
