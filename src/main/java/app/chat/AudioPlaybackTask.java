/*
 * Toggles audio playback for one chat message through the static state of the AudioPlayer
 * singleton. invoke() turns the message's file URL into a media URL with ChatUtils.toMediaUrl and
 * does nothing when that gives null. If the message is the one recorded in
 * AudioPlayer.currentMessageId, playback stops. For any other message it resets the current
 * player, builds a new MediaPlayer and starts preparing it asynchronously. It then records the
 * player and message id in AudioPlayer before notifying onPlayingChanged.
 */
package app.chat;

import android.media.MediaPlayer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import su.valvoza.android.ValvozaMessage;

public final class AudioPlaybackTask implements Function0 {
    public final ChatViewModel viewModel;
    public final ValvozaMessage message;

    public AudioPlaybackTask(ChatViewModel viewModel, ValvozaMessage message) {
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        this.viewModel.getClass();
        ValvozaMessage message = this.message;
        Intrinsics.checkNotNullParameter(message, "message");
        String url = ChatUtils.toMediaUrl(message.getFileUrl());
        Unit unit = Unit.INSTANCE;
        if (url != null) {
            AudioPlayer player = AudioPlayer.INSTANCE;
            String messageId = message.getId();
            player.getClass();
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            // Tapping the message that is already playing stops it.
            if (Intrinsics.areEqual(AudioPlayer.currentMessageId, messageId)) {
                AudioPlayer.stopAndRelease();
                return unit;
            }
            // Runs before the new player is stored, so the earlier AudioPlayer state is reset
            // first.
            AudioPlayer.stopAndRelease();
            MediaPlayer mediaPlayer = new MediaPlayer();
            Object result;
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(player));
                mediaPlayer.setOnErrorListener(new PlaybackErrorListener(player));
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new PlaybackStartListener());
                // Player and id are stored right after prepareAsync, before preparation finishes.
                // A second tap on the same message while it is still loading therefore takes the
                // stop branch above.
                AudioPlayer.mediaPlayer = mediaPlayer;
                AudioPlayer.currentMessageId = messageId;
                // With no onPlayingChanged handler, result stays null rather than a failure, so
                // the cleanup below does not run.
                Function1 handler = AudioPlayer.onPlayingChanged;
                if (handler != null) {
                    handler.invoke(messageId);
                    result = unit;
                } else {
                    result = null;
                }
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // Any setup exception releases this player and resets shared state through
            // stopAndRelease(). A failure inside release is ignored, so stopAndRelease() still runs.
            if (result instanceof Result.Failure) {
                try {
                    mediaPlayer.release();
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                AudioPlayer.INSTANCE.getClass();
                AudioPlayer.stopAndRelease();
            }
        }
        return unit;
    }
}
