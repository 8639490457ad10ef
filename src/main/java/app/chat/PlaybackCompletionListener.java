/*
 * When MediaPlayer reports playback finished, calls the static AudioPlayer.stopAndRelease().
 */
package app.chat;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer owner;

    public PlaybackCompletionListener(AudioPlayer audioPlayer) {
        this.owner = audioPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Only a null check: a null owner throws NullPointerException here; the release itself
        // does not use owner.
        this.owner.getClass();
        AudioPlayer.stopAndRelease();
    }
}
