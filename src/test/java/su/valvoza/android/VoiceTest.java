/*
 * Records a voice note through the chat screen using Robolectric's MediaRecorder and MediaPlayer
 * shadows. The test writes the bytes the microphone would produce into the recorder's output path.
 * It then checks the upload, the audio message with its duration label and reply link, and that
 * playback starts and stops. An empty or cancelled recording sends nothing. startRecording seeds a
 * direct chat, stores its id in chatId for the assertions and returns the recording file.
 */
package su.valvoza.android;

import android.Manifest;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import app.chat.AudioPlayer;
import server.ValvozaServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: a voice note is recorded, uploaded and sent as an audio message, and plays and stops. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest extends AppTest {
    private String chatId;

    /**
     * Opens the direct chat with Борис (replying to his message when one is given) and presses the microphone;
     * Robolectric's MediaRecorder stands in for it.
     */
    private File startRecording(String replyTo) {
        String me = loggedIn("+79990000001", "Анна");
        String bob = server.createUser("+79990000002", "Борис");
        chatId = server.createDirectChat(me, bob).id;
        // Only a reply needs Борис's message; the other tests start from an empty chat and assert
        // that it stays empty.
        if (replyTo != null) server.sendMessage(bob, chatId, replyTo);
        // RECORD_AUDIO granted up front lets the microphone button start recording without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        launch();
        waitForText("Борис");
        screen().click("Борис");
        if (replyTo != null) {
            waitForText(replyTo);
            // Clicking the message shows Ответить, and after it the note is sent as a reply to
            // that message.
            screen().click(replyTo);
            idle();
            screen().click("Ответить");
            idle();
        }
        waitForText("Голосовое сообщение");
        screen().click("Голосовое сообщение");
        waitForText("Отменить запись");
        MediaRecorder recorder = viewModel().voiceRecorder.recorder;
        assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder).getAudioSource());
        return new File(shadowOf(recorder).getOutputPath());
    }

    @Test
    public void recordedNoteIsUploadedSentAndPlays() throws Exception {
        File output = startRecording("Привет");
        // 4096 bytes of value 7, compared byte for byte with the uploaded file below.
        byte[] sound = new byte[4096];
        Arrays.fill(sound, (byte) 7);
        Files.write(output.toPath(), sound); // what the microphone recorded
        // Two seconds on the main looper move the recording timer to 0:02, which becomes part of
        // the label Голосовое сообщение · 0:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitForText("0:02");
        screen().click("Отправить");
        waitFor("the audio message", () -> server.messages(chatId).size() == 2);
        ValvozaServer.Message message = server.messages(chatId).get(1);
        assertEquals("audio", message.type);
        // replyToId points at Борис's message, the first in the chat.
        assertEquals(server.messages(chatId).get(0).id, message.replyToId);
        assertEquals("Голосовое сообщение · 0:02", message.fileName);
        assertEquals(message.fileUrl, server.files().get(0).url);
        assertArrayEquals(sound, server.files().get(0).bytes);
        String label = "Голосовое сообщение · 0:02";
        // The ▶ prefix marks a note ready to play, and Отправка… disappearing marks the upload
        // finished.
        waitFor("the sent note", () -> screen().hasText("▶ " + label) && !screen().hasText("Отправка…"));
        // The local recording is deleted once the note is sent.
        assertFalse(output.exists());

        // Registering 2000 ms of media info for the uploaded url lets the shadow MediaPlayer
        // prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(message.fileUrl), new ShadowMediaPlayer.MediaInfo(2000, 0));
        screen().click("▶ " + label);
        waitForText("■ " + label);
        // Read before stopping, because the stop click sets AudioPlayer.mediaPlayer to null.
        MediaPlayer player = AudioPlayer.mediaPlayer;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        screen().click("■ " + label);
        waitForText("▶ " + label);
        assertNull(AudioPlayer.mediaPlayer);
        // END means the player was released, not only stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void tooShortRecordingIsNotSent() {
        // Nothing is written to the output file, so the empty recording is rejected before any
        // upload.
        startRecording(null); // the microphone wrote nothing
        screen().click("Отправить");
        waitForText("Слишком короткая запись");
        assertTrue(server.files().isEmpty());
        assertTrue(server.messages(chatId).isEmpty());
    }

    @Test
    public void cancelledRecordingIsDeletedAndNotSent() throws Exception {
        File output = startRecording(null);
        Files.write(output.toPath(), new byte[4096]);
        screen().click("Отменить запись");
        waitForText("Голосовое сообщение");
        // Cancelling deletes the file and clears the recorder.
        assertFalse(output.exists());
        assertNull(viewModel().voiceRecorder.recorder);
        assertTrue(server.files().isEmpty());
    }
}
