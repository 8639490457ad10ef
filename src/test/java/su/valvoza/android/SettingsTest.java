/*
 * Robolectric tests drive the settings tab and check the values saved in "valvoza.session" and the
 * palette the theme applies. They also check the intent opened for system notification settings,
 * the runtime permission request, and the cache size that is shown and then cleared.
 * appliedPalette renders a separate probe view that runs AppTheme.applyTheme with the view model's
 * current mode and reads back the colours provided to its content. answerPermissionRequest plays
 * the system dialog: it finds the started permission intent and returns a result for it to the
 * activity.
 */
package su.valvoza.android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.chat.AppTheme;
import app.chat.ChatUtils;
import app.chat.ValvozaColors;
import platform.ComposeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: the settings tab -- theme mode, notifications, cache size and clearing. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("valvoza.session", 0);
    }

    private void openSettings() {
        waitForText("Чаты");
        screen().click("Настройки");
        waitForText("Тема");
    }

    /** The palette AppTheme provides to its content for the view model's theme mode. */
    private ValvozaColors appliedPalette() {
        // The one-element array lets the composable lambda hand the palette out to this method.
        ValvozaColors[] seen = new ValvozaColors[1];
        // The mode is read once, before composing, so the probe uses the value current at the
        // call.
        String mode = viewModel().themeMode.getValue();
        ComposeView probe = new ComposeView(activity);
        probe.setContent((g7.e_2) (c, changed) -> {
            AppTheme.applyTheme(mode, new p0.a_2(0, (g7.e_2) (inner, innerChanged) -> {
                seen[0] = (ValvozaColors) ((h0.o_2) inner).k(AppTheme.contentColorProvider);
                return u6.k_2.a;
            }, true), (h0.o_2) c, 0);
            return u6.k_2.a;
        });
        // The probe is composed while the looper idles, and seen[0] is read only after that.
        idle();
        return seen[0];
    }

    @Test
    public void themeModeAndNotificationsSwitch() {
        loggedIn("+79990000001", "Анна");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS);
        launch();
        openSettings();
        // "●" marks the selected mode; following the system is the default.
        assertTrue(screen().hasText("● Как в системе"));
        // assertSame, so the theme must hand out these exact shared palette objects.
        assertSame(AppTheme.lightColors, appliedPalette());

        screen().click("Тёмная");
        waitForText("● Тёмная");
        assertEquals("dark", prefs().getString("theme_mode", null));
        assertSame(AppTheme.darkColors, appliedPalette());
        screen().click("Светлая");
        waitForText("● Светлая");
        assertEquals("light", prefs().getString("theme_mode", null));
        assertSame(AppTheme.lightColors, appliedPalette());
        screen().click("Как в системе");
        waitForText("● Как в системе");
        // After choosing the system mode, switching the device to night must make the probe
        // resolve the dark palette.
        RuntimeEnvironment.setQualifiers("+night");
        assertSame(AppTheme.darkColors, appliedPalette());

        screen().click("Уведомления включены");
        waitForText("Уведомления выключены");
        // The default of true means only a stored false passes.
        assertFalse(prefs().getBoolean("notifications_enabled", true));
        screen().click("Уведомления выключены");
        waitForText("Уведомления включены");
        assertTrue(prefs().getBoolean("notifications_enabled", false));

        screen().click("Настройки уведомлений");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.getAction());
        // The package extra makes the system page open for this app.
        assertEquals("su.valvoza.android", started.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // The theme mode is kept for the next start.
        controller.pause().stop().destroy();
        controller = null;
        // Writing the mode straight to preferences before relaunching means the next start can
        // only learn it from there.
        prefs().edit().putString("theme_mode", "dark").commit();
        launch();
        openSettings();
        assertTrue(screen().hasText("● Тёмная"));
    }

    @Test
    public void turningNotificationsOnAsksForThePermission() {
        loggedIn("+79990000001", "Анна");
        launch();
        openSettings();
        // The prompt made at the start is denied.
        answerPermissionRequest(false);
        screen().click("Уведомления включены");
        waitForText("Уведомления выключены");

        screen().click("Уведомления выключены");
        idle();
        // The switch stays off until the request is answered.
        assertTrue(screen().hasText("Уведомления выключены"));
        answerPermissionRequest(true);
        waitForText("Уведомления включены");
        assertTrue(prefs().getBoolean("notifications_enabled", false));
    }

    /** Answers the activity's pending permission request as the system dialog would. */
    private void answerPermissionRequest(boolean granted) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull("no permission request", request);
        if (granted) {
            // Granted before the result is delivered, so a check made on the callback sees the
            // permission held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        Intent requestIntent = null;
        // Drains every started activity and keeps the last permission request; any other started
        // activity is discarded.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                requestIntent = next;
            }
        }
        assertNotNull("no permission dialog started", requestIntent);
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {granted ? 0 : -1});
        shadow.receiveResult(requestIntent, android.app.Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void cacheSizeShownAndCleared() {
        chatWithBoris("Привет");
        openChatWithBoris("Привет");
        File cacheDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cache-v1");
        File messages = new File(cacheDir, "messages-" + chat + ".json");
        // Both the chat list file and this chat's message file must exist before their sizes are
        // measured.
        waitFor("the chat cache written", () -> new File(cacheDir, "chats.json").exists() && messages.exists());
        screen().click("Назад");
        openSettings();
        // The tab must show the two files' combined size, formatted with the same helper the app
        // uses.
        long size = new File(cacheDir, "chats.json").length() + messages.length();
        waitForText(ChatUtils.formatFileSize(size));

        screen().click("Очистить кэш");
        waitForText("Сохранённые чаты и картинки будут загружены заново.");
        screen().click("Очистить");
        // A size of zero after confirming; the explanation text gone shows the confirm dialog
        // closed.
        waitForText(ChatUtils.formatFileSize(0L));
        assertFalse(messages.exists());
        assertFalse(new File(cacheDir, "chats.json").exists());
        assertFalse(screen().hasText("Сохранённые чаты и картинки будут загружены заново."));
    }
}
