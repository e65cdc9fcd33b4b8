package app.core

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.PlaybackException as ExoPlaybackException
import com.google.android.exoplayer2.MediaItem as ExoMediaItem

/**
 * The app's names for the ExoPlayer 2 player that VideoActivity builds and shows in its PlayerView:
 * s(listener) adds a [Listener] of playback errors, o(item) sets the [MediaItem] to play, c()
 * prepares it and v(playWhenReady) starts or pauses it.
 */
class Player(private val player: ExoPlayer) : ForwardingPlayer(player) {

    /** Hears the playback errors (S). */
    interface Listener {
        fun S(error: PlaybackException)
    }

    /** The player's state changes, as EmptyPlayerListener implements them. */
    interface PlayerListener {
        fun onPlayerStateChanged(player: Player)
        fun onPlaybackStarted(player: Player)
        fun onPlaybackEnded(player: Player)
        fun onIdle(player: Player)
    }

    fun s(listener: Listener) {
        player.addListener(object : com.google.android.exoplayer2.Player.Listener {
            override fun onPlayerError(error: ExoPlaybackException) {
                listener.S(PlaybackException(error.errorCode, error.message))
            }
        })
    }

    fun o(mediaItem: MediaItem) = player.setMediaItem(mediaItem.item)

    fun c() = player.prepare()

    fun v(playWhenReady: Boolean) {
        player.playWhenReady = playWhenReady
    }
}

/** Builds the [Player] (o sets its load control, g builds it). */
object PlayerFactory {
    class Builder(context: Context) {
        private val builder = ExoPlayer.Builder(context)

        fun o(loadControl: com.google.android.exoplayer2.LoadControl): Builder = apply { builder.setLoadControl(loadControl) }

        fun g(): Player = Player(builder.build())
    }
}

/**
 * Builds the player's load control: b sets the allocator, c the buffer durations (min, max, for
 * playback, for playback after a rebuffer; ms), e the target buffer bytes (-1: by track type),
 * d whether time thresholds take priority over size, a builds it.
 */
object LoadControl {
    class Builder {
        private val builder = DefaultLoadControl.Builder()

        fun b(allocator: Allocator): Builder = apply { builder.setAllocator(allocator) }

        fun c(minBufferMs: Int, maxBufferMs: Int, bufferForPlaybackMs: Int, bufferForPlaybackAfterRebufferMs: Int): Builder =
            apply { builder.setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs) }

        fun e(targetBufferBytes: Int): Builder = apply { builder.setTargetBufferBytes(targetBufferBytes) }

        fun d(prioritizeTime: Boolean): Builder = apply { builder.setPrioritizeTimeOverSizeThresholds(prioritizeTime) }

        fun a(): com.google.android.exoplayer2.LoadControl = builder.build()
    }
}

/** The allocator the load control takes: (trim on reset, allocation size). */
typealias Allocator = DefaultAllocator

/** What the player plays; e(uri) makes one from a url. */
class MediaItem private constructor(val item: ExoMediaItem) {
    companion object {
        fun e(uri: String): MediaItem = MediaItem(ExoMediaItem.fromUri(uri))
    }
}

/** A playback error: its ExoPlayer error code (a) and message. */
class PlaybackException(val a: Int, message: String?) : Exception(message)
