package com.tortevo.mobile.core.video

import android.content.Context
import android.widget.ImageView
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.tortevo.mobile.core.video.listeners.TortevoVideoPlayerActionsListener

/**
 * Holds the player of the video player view: it plays [mediaSource] on the device, in [videoView]. (Casting
 * would play [mediaQueueItem] on the cast device with [castControlView] and [castItemBgImage] shown instead; with
 * no cast session the device plays.) It keeps the position and play-when-ready in [playerState] across
 * stop/start, and tells the actions listener of each state change.
 */
class PlayerHolder(
    private val castContext: CastContext?,
    private val context: Context,
    private val playerState: PlayerState,
    private val videoView: PlayerView,
    private val castControlView: PlayerControlView,
    private val castItemBgImage: ImageView,
    private val mediaRouteButton: MediaRouteButton,
    private val mediaSource: MediaSource,
    private val mediaQueueItem: MediaQueueItem
) {

    /** The player playing (on the device); null while stopped. */
    var audioFocusPlayer: Player? = null
        private set

    private var actionsListener: TortevoVideoPlayerActionsListener? = null

    private val eventListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            actionsListener?.onPlayerStateChanged(playWhenReady, playbackState)
        }
    }

    fun setActionsListener(listener: TortevoVideoPlayerActionsListener?) {
        actionsListener = listener
    }

    /** Prepares the device's player with the video at the kept position (once) and plays if it should. */
    fun start() {
        if (audioFocusPlayer != null) {
            val stoppedPlayer = audioFocusPlayer
            if (stoppedPlayer is SimpleExoPlayer && stoppedPlayer.playbackState == Player.STATE_IDLE) {
                stoppedPlayer.prepare(mediaSource)
                if (playerState.playbackPosition > 0) {
                    stoppedPlayer.seekTo(playerState.playbackPosition)
                }
            }
            audioFocusPlayer?.playWhenReady = playerState.whenReady
            return
        }
        val player = SimpleExoPlayer.Builder(context).build()
        player.addListener(eventListener)
        videoView.player = player
        castControlView.player = player
        player.prepare(mediaSource)
        if (playerState.playbackPosition > 0) {
            player.seekTo(playerState.playbackPosition)
        }
        player.playWhenReady = playerState.whenReady
        audioFocusPlayer = player
    }

    fun pause() {
        audioFocusPlayer?.let {
            it.playWhenReady = false
            keepState(it)
        }
    }

    fun seekTo(time: Long) {
        playerState.playbackPosition = time
        audioFocusPlayer?.seekTo(time)
    }

    /** Stops the player, keeping where it stood for the next start. */
    fun stop() {
        audioFocusPlayer?.let {
            keepState(it)
            it.stop()
        }
    }

    /** Lets the player go (the next start prepares a new one at the kept position). */
    fun release() {
        audioFocusPlayer?.let {
            keepState(it)
            it.removeListener(eventListener)
            it.release()
        }
        videoView.player = null
        castControlView.player = null
        audioFocusPlayer = null
    }

    private fun keepState(player: Player) {
        playerState.playbackPosition = player.currentPosition
        playerState.whenReady = player.playWhenReady
    }
}
