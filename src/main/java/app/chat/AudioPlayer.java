package app.chat;

import android.media.MediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one player of audio and voice messages: at most one message plays at a time.
 */
public final class AudioPlayer {
    public static final AudioPlayer INSTANCE = new AudioPlayer();
    public static MediaPlayer mediaPlayer;
    public static String currentMessageId;
    /** Told the id of the message that starts playing; may be null. */
    public static ChatViewModelHandler handler;
    /** Where playback errors are shown; set by ChatViewModel. */
    public static Function1<String, Unit> onError;

    /** Stops and frees the current player, if any; no message plays afterwards. */
    public static void stopAndRelease() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        currentMessageId = null;
        if (player != null) {
            player.release();
        }
    }

    private AudioPlayer() {
    }
}
