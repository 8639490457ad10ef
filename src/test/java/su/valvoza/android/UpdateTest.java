package su.valvoza.android;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: the update check against the stand-in's release, the download and the install intent. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppTest {
    private static final byte[] APK = "Valvoza 1.1 APK bytes".getBytes(StandardCharsets.UTF_8);

    private void openSettings() {
        loggedIn("+79990000001", "Анна");
        launch();
        waitForText("Чаты");
        screen().click("Настройки");
        waitForText("Проверить обновления");
    }

    @Test
    public void newerReleaseIsDownloadedAndInstalled() throws Exception {
        server.setRelease(2, "1.1", "Исправления и улучшения", APK);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        openSettings();
        screen().click("Проверить обновления");
        waitForText("Доступно обновление");
        assertTrue(screen().hasText("Valvoza 1.1"));
        assertTrue(screen().hasText("Исправления и улучшения"));

        // The stand-in answers no request while the test holds it: the download waits, showing its progress.
        synchronized (server) {
            screen().click("Обновить");
            idle();
            assertTrue(screen().hasText("Загрузка… 0%"));
            assertFalse(screen().hasText("Обновить"));
        }
        waitFor("the download", () -> screen().hasText("Обновить"));
        assertEquals(1f, viewModel().updateProgress.getFloatValue(), 0f);
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "updates/valvoza-1.1.apk");
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("su.valvoza.android.fileprovider", uri.getAuthority());
        // The provider resolves the uri to the downloaded file.
        try (Cursor file = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("valvoza-1.1.apk", file.getString(file.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(APK.length, file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }

        screen().click("Позже");
        idle();
        assertFalse(screen().hasText("Доступно обновление"));
    }

    @Test
    public void noNewerReleaseShowsUpToDate() {
        openSettings();
        screen().click("Проверить обновления");
        waitForText("Установлена последняя версия");
        assertTrue(screen().hasText("Valvoza 1.0"));
        assertFalse(screen().hasText("Доступно обновление"));
        screen().click("Хорошо");
        idle();
        assertFalse(screen().hasText("Установлена последняя версия"));
    }

    @Test
    public void installWithoutPermissionOpensTheUnknownSourcesSetting() {
        server.setRelease(2, "1.1", null, APK);
        openSettings();
        screen().click("Проверить обновления");
        waitForText("Доступно обновление");
        screen().click("Обновить");
        waitForText("Разрешите установку из этого источника и нажмите «Обновить» еще раз");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, started.getAction());
        assertEquals("package:su.valvoza.android", started.getDataString());
        assertNull(new File(RuntimeEnvironment.getApplication().getCacheDir(), "updates").list());
    }
}
