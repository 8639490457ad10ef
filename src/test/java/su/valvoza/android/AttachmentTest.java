/*
 * Drives the attachment flow end to end against the local ValvozaServer: openChat signs in, opens
 * a direct chat and waits for the app's socket, pickable writes bytes under the cache's
 * attachments directory, and pick answers the app's ACTION_OPEN_DOCUMENT request with that file's
 * FileProvider uri. Each test then compares what the server stored with the picked bytes and
 * checks what the screen, the content resolver or the started intents show. startedChooser drains
 * the application's queue of started activities, so each call consumes every intent up to the
 * chooser it returns.
 */
package su.valvoza.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

import server.ValvozaServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: a picked file is uploaded and sent, opens back through the FileProvider; an image is viewed and saved. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest extends AppTest {
    /**
     * Set by openChat, together with the inherited me, so they are usable only after it has run.
     */
    private String peer, chatId;

    /** Opens the direct chat with Борис from the chat list. */
    private void openChat() {
        me = loggedIn("+79990000001", "Анна");
        peer = server.createUser("+79990000002", "Борис");
        chatId = server.createDirectChat(me, peer).id;
        launch();
        waitForText("Борис");
        screen().click("Борис");
        waitForText("Прикрепить");
        // A live socket lets messages the server posts later, as in
        // missingFileShowsTheServersError, reach the open chat.
        waitFor("the socket", () -> server.connections(me) > 0);
    }

    /** A file the user picks: written where the app's FileProvider serves it, handed back as its content uri. */
    private File pickable(String name, byte[] bytes) throws Exception {
        // getUriForFile in pick throws IllegalArgumentException unless the app's FileProvider
        // paths cover this directory.
        File dir = new File(activity.getCacheDir(), "attachments");
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Presses attach and answers the document picker with the file. */
    private void pick(File file) {
        screen().click("Прикрепить");
        idle();
        // The idle lets the click's start request be recorded; if the app started nothing, request
        // is null and the next line fails with a NullPointerException rather than an assertion.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        Uri uri = FileProvider.getUriForFile(activity, "su.valvoza.android.fileprovider", file);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The next chooser the app started (other starts, such as the notification permission prompt, are passed over). */
    private Intent startedChooser() {
        // Each getNextStartedActivity call removes that intent from the queue, and it returns null
        // once the queue is empty, which ends the loop.
        for (Intent started; (started = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                return started;
            }
        }
        return null;
    }

    private void waitSent(String label) {
        // Any "Отправка…" left on screen, from this message or another, keeps the wait going.
        waitFor("\"" + label + "\" sent", () -> screen().hasText(label) && !screen().hasText("Отправка…"));
    }

    @Test
    public void pickedFileIsSentAndOpensBack() throws Exception {
        openChat();
        String asked = server.sendMessage(peer, chatId, "Пришли список").id;
        waitForText("Пришли список");
        screen().click("Пришли список");
        // Selecting the peer's message and pressing "Ответить" makes the picked file a reply,
        // which replyToId checks below.
        idle();
        screen().click("Ответить");
        idle();
        byte[] bytes = "Список покупок: хлеб, молоко".getBytes(StandardCharsets.UTF_8);
        pick(pickable("notes.txt", bytes));
        // Two messages: the peer's question plus the file message.
        waitFor("the file message", () -> server.messages(chatId).size() == 2);
        ValvozaServer.StoredFile stored = server.files().get(0);
        assertEquals("notes.txt", stored.name);
        assertArrayEquals(bytes, stored.bytes);
        ValvozaServer.Message message = server.messages(chatId).get(1);
        assertEquals("file", message.type);
        assertEquals(asked, message.replyToId);
        assertEquals(stored.url, message.fileUrl);
        assertEquals("notes.txt", message.fileName);
        // fileSize is a boxed Long, so the expected length is boxed too for equals to match.
        assertEquals(Long.valueOf(bytes.length), message.fileSize);
        waitSent("notes.txt");

        screen().click("notes.txt");
        Intent[] chooser = new Intent[1];
        // The one-element array lets the lambda hand out the chooser it found; every poll also
        // drains whatever else was started.
        waitFor("the chooser", () -> (chooser[0] = startedChooser()) != null);
        Intent view = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        // The app serves its own copy under a per-message path, not the picked file; the uri is
        // the failure message.
        assertTrue(view.getData().toString(), view.getData().getPath().startsWith("/attachments/" + message.id));
        // Reading the uri back through the content resolver proves the served copy holds the
        // uploaded bytes.
        try (InputStream in = activity.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void pickedImageOpensInViewerAndIsSavedToGallery() throws Exception {
        openChat();
        byte[] bytes = new byte[3000];
        // The fixed seed gives the same 3000 random bytes each run; they are not a real PNG, so
        // the "image" type below follows from the name's extension.
        new Random(1).nextBytes(bytes);
        pick(pickable("photo.png", bytes));
        waitFor("the image message", () -> server.messages(chatId).size() == 1);
        assertEquals("image", server.messages(chatId).get(0).type);
        waitSent("photo.png");

        screen().click("photo.png");
        waitForText("Сохранить");
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Robolectric's resolver gives the first insert under a uri the id 1, so this stream
        // captures what the app writes to the gallery row it inserts.
        shadowOf(activity.getContentResolver())
                .registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        screen().click("Сохранить");
        waitForText("Сохранено в галерею");
        assertEquals("image/png", shadowOf(activity.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertArrayEquals(bytes, gallery.toByteArray());
    }

    @Test
    public void fileOverFiftyMegabytesIsRefusedBeforeUpload() throws Exception {
        openChat();
        File big = pickable("video.mp4", new byte[0]);
        try (RandomAccessFile raf = new RandomAccessFile(big, "rw")) {
            // 50 × 1024 × 1024 + 1 = 52,428,801 bytes, one byte over the limit; setLength extends
            // the file without writing data.
            raf.setLength(50L * 1024 * 1024 + 1);
        }
        pick(big);
        // The error is matched only by its ending.
        waitFor("the error", () -> screen().texts().stream().anyMatch(t -> t.endsWith("сервер его не примет")));
        assertTrue(server.files().isEmpty());
        assertTrue(server.messages(chatId).isEmpty());
    }

    @Test
    public void missingFileShowsTheServersError() throws Exception {
        openChat();
        // A message posted straight to the server, with a file_url for which no upload exists and
        // no file_size.
        JsonObject body = new JsonObject();
        body.addProperty("type", "file");
        body.addProperty("file_url", server.url() + "/uploads/f404/report.pdf");
        body.addProperty("file_name", "report.pdf");
        server.postMessage(peer, chatId, body);
        waitForText("report.pdf");
        screen().click("report.pdf");
        waitForText("Файл не найден");
        // Null means the queue ran empty without a chooser, so the failed download opened nothing.
        assertNull(startedChooser());
    }
}
