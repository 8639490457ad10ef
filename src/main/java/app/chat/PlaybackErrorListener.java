/*
 * On a MediaPlayer error, calls the static AudioPlayer.stopAndRelease() and returns true.
 */
package app.chat;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayer owner;

    public PlaybackErrorListener(AudioPlayer audioPlayer) {
        this.owner = audioPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.owner.getClass();
        AudioPlayer.stopAndRelease();
        // Returning true tells MediaPlayer the error was handled, so the completion listener is
        // not called afterwards.
        return true;
    }
}
