/*
 * A Robolectric test edits the own profile's name and bio on screen and checks the server's user
 * record. It then picks an 8×8 PNG as the avatar through a captured document picker and checks the
 * uploaded bytes and the avatar URL. After the activity is destroyed and launched again, the name,
 * bio and avatar must all return.
 */
package su.valvoza.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import server.ValvozaServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: the own profile's name and bio edited and an avatar uploaded, shown at once and kept after a restart. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {
    @Test
    public void editsNameAndBioAndUploadsAvatar() throws Exception {
        String me = loggedIn("+79990000001", "Анна");
        launch();
        waitForSession();
        screen().click("Профиль");
        waitForText("О себе");
        screen().type("Имя", "Анна Петрова");
        screen().type("О себе", "Люблю книги");
        screen().click("Сохранить");
        waitForText("Профиль сохранён");
        assertTrue(screen().hasText("Анна Петрова"));
        assertEquals("Анна Петрова", server.userById(me).displayName);
        assertEquals("Люблю книги", server.userById(me).bio);

        File picture = new File(activity.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real PNG so the app has decodable bytes to upload and the byte comparison
            // below has a reference.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Before an avatar exists the profile shows the initial "А", which is the tap target that
        // opens the picker.
        screen().click("А");
        idle();
        // The picker is captured rather than run, and its result is fed back with the file's URI.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picture replaces the initial "А" in the profile and on the tab once it has loaded.
        waitFor("the avatar picture", () -> !screen().hasText("А"));
        // The upload is the first file the server stored; the user record must point at its url.
        ValvozaServer.StoredFile file = server.files().get(0);
        assertEquals(file.url, server.userById(me).avatarUrl);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), file.bytes);

        controller.pause().stop().destroy();
        launch();
        waitForSession();
        screen().click("Профиль");
        waitForText("Люблю книги");
        assertTrue(screen().hasText("Анна Петрова"));
        waitFor("the avatar picture", () -> !screen().hasText("А"));
        // After the restart the view model's current user carries the same avatar URL.
        assertEquals(file.url, viewModel().getCurrentUser().getAvatarUrl());
    }
}
