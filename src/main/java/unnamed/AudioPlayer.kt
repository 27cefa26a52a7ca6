package unnamed

import android.media.MediaPlayer

/** Plays one song at a time from its address. */
object AudioPlayer {

    private var player: MediaPlayer? = null

    /**
     * Releases the song playing now, then prepares [url]; [onComplete] runs when it has played
     * through. With [playWhenReady] it starts as soon as it is prepared.
     */
    fun play(url: String?, onComplete: (MediaPlayer) -> Unit, playWhenReady: Boolean) {
        // Only one player exists at a time: the previous one is released before the new one is
        // made.
        release()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setOnPreparedListener { if (playWhenReady) it.start() }
        mediaPlayer.setOnCompletionListener { onComplete(it) }
        mediaPlayer.setDataSource(url)
        // Prepares off the calling thread; the start waits for the prepared callback.
        mediaPlayer.prepareAsync()
    }

    fun stop() {
        try {
            player?.stop()
        } catch (e: IllegalStateException) {
            // not prepared yet: nothing is playing
        }
    }

    /**
     * Does nothing when no song is loaded; after it, stop does nothing too.
     */
    fun release() {
        player?.release()
        player = null
    }
}
