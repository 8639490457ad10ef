/*
 * Crashes a plain thread while the app runs, so the uncaught-exception handler the app installed
 * stores the stack trace under "last_crash" in the session preferences. The test then restores the
 * earlier handler, relaunches, opens the report from settings, copies it to the clipboard and
 * closes it, after which the stored crash is gone.
 */
package su.valvoza.android;

import android.content.ClipboardManager;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 13: a crash saved by CrashReporter is shown in the report dialog on the next start. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest extends AppTest {
    @Test
    public void lastCrashIsReportedOnTheNextStart() throws Exception {
        loggedIn("+79990000001", "Анна");
        launch();
        waitForText("Чаты");
        // Kept so the default handler can be put back after the deliberate crash.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("Сбой для отчёта");
        });
        crashing.start();
        // join returns only after the thread died, by which time the handler has run.
        crashing.join();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("valvoza.session", 0);
        String saved = prefs.getString("last_crash", null);
        // Throwable text starts with the class name, a colon and the message; the saved text is
        // the failure message.
        assertTrue(saved, saved.startsWith("java.lang.IllegalStateException: Сбой для отчёта"));
        controller.pause().stop().destroy();
        controller = null;
        Thread.setDefaultUncaughtExceptionHandler(before);

        launch();
        waitForText("Чаты");
        screen().click("Настройки");
        waitForText("Отчёт об ошибке");
        screen().click("Отчёт об ошибке");
        waitForText(saved);
        assertTrue(screen().hasText("Копировать"));

        screen().click("Копировать");
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(saved, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Скопировано", ShadowToast.getTextOfLatestToast());

        screen().click("Закрыть");
        idle();
        assertFalse(screen().hasText(saved));
        assertFalse(screen().hasText("Отчёт об ошибке"));
        // Closing the dialog also removes the stored crash, so it is reported only once.
        assertNull(prefs.getString("last_crash", null));
    }
}
