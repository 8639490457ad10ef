package app.chat

import android.media.MediaPlayer

/**
 * The one player of audio and voice messages: which message plays, and what to tell when playback
 * changes (onPlayingChanged gets the playing message id, null when stopped) or fails (onError).
 */
object AudioPlayer {
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    var currentMessageId: String? = null

    @JvmField
    var onPlayingChanged: ((String?) -> Unit)? = null

    @JvmField
    var onError: ((String?) -> Unit)? = null

    /** Stops and releases the current player, if any; a failing release is ignored. */
    @JvmStatic
    fun stop() {
        val player = mediaPlayer
        mediaPlayer = null
        currentMessageId = null
        runCatching { player?.stop() }
        runCatching { player?.release() }
        onPlayingChanged?.invoke(null)
    }

    @JvmStatic
    fun stopAndRelease() = stop()
}
