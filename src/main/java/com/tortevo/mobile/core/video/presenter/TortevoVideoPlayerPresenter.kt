/*
 * Turns the player's state changes into the host listener's video events, and drives the player
 * through the view as the screen's lifecycle moves. onPlayerStateChanged is the single entry for
 * player events and sets isStarted, isPlaying and isEnded. setPlaying runs a once-a-second tick on
 * the main thread that reports onVideoPlaying. Each event carries a VideoInfo read from the view
 * at that moment, and the close and full-screen buttons go to the navigation.
 */
package com.tortevo.mobile.core.video.presenter

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.Player
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.video.listeners.IVideoInitializedActionsListener
import com.tortevo.mobile.core.video.listeners.IVideoPlayerActionsListener
import com.tortevo.mobile.core.video.listeners.TortevoVideoPlayerActionsListener
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.core.video.model.VideoInfo
import com.tortevo.mobile.core.video.navigation.ITortevoVideoPlayerNavigation
import com.tortevo.mobile.core.video.view.ITortevoVideoPlayerView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The video player: the player starts while the screen can be used and pauses when it can't; it is released
 * with the screen. The host's listener hears when the video starts, pauses, ends or is interrupted, and every
 * second it plays.
 */
@ScreenScope
class TortevoVideoPlayerPresenter @Inject constructor(
    private val arguments: TortevoVideoPlayerArguments,
    private val navigation: ITortevoVideoPlayerNavigation,
    private val videoPlayerActionsListener: IVideoPlayerActionsListener?,
    private val videoInitializedActionsListener: IVideoInitializedActionsListener?
) : BasePresenter<ITortevoVideoPlayerView>(), TortevoVideoPlayerActionsListener {

    /**
     * The main looper keeps the tick and the listener calls it makes on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isStarted = false
    private var isPlaying = false
    private var isEnded = false

    /**
     * Reposts itself only while isPlaying. setPlaying(false) also removes the pending post, so
     * ticks stop at once. The first tick comes one second after playing starts.
     */
    private val playingTick = object : Runnable {
        override fun run() {
            if (isPlaying) {
                videoPlayerActionsListener?.onVideoPlaying(videoInfo())
                handler.postDelayed(this, TICK_MILLIS)
            }
        }
    }

    override fun setView(view: ITortevoVideoPlayerView?) {
        super.setView(view)
        view?.showPlayerView()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        view?.prepareAndStartPlayerIfAllowed()
    }

    override fun onViewIsUnavailableForInteraction() {
        view?.pausePlayer()
        super.onViewIsUnavailableForInteraction()
    }

    /**
     * An interruption is reported only for a video that started and did not reach its end. Ticking
     * stops and the player is released through the view before the base unbinding runs.
     */
    override fun unbindView() {
        if (isStarted && !isEnded) {
            videoPlayerActionsListener?.onVideoInterrupted(videoInfo(), null)
        }
        setPlaying(false)
        view?.releasePlayer()
        super.unbindView()
    }

    /**
     * ENDED is tested first. isStarted and isEnded are never reset, so started and ended are each
     * reported at most once per presenter. Buffering and idle match no branch, so isPlaying and
     * the tick carry on through buffering.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when {
            playbackState == Player.STATE_ENDED -> {
                setPlaying(false)
                if (!isEnded) {
                    isEnded = true
                    videoPlayerActionsListener?.onVideoEnded(videoInfo())
                }
            }
            playbackState == Player.STATE_READY && playWhenReady -> {
                if (!isStarted) {
                    isStarted = true
                    videoPlayerActionsListener?.onVideoStarted(videoInfo())
                }
                setPlaying(true)
            }
            // READY without play-when-ready counts as a pause only while ticking. Example: a pause
            // gives (false, READY) with isPlaying true, which reports one onVideoPaused. A repeat
            // of it finds isPlaying false and reports nothing.
            playbackState == Player.STATE_READY && isPlaying -> {
                setPlaying(false)
                videoPlayerActionsListener?.onVideoPaused(videoInfo())
            }
        }
    }

    override fun onFullScreenButtonToggled(currentTime: Long, totalTime: Long) {
        // Only a full-screen player leaves full screen; this build has no full-screen player screen to open
        if (view?.isFullScreenVideo() == true) {
            navigation.closePlayer(currentTime)
        }
    }

    override fun onCloseButtonSeelcted(currentTime: Long, totalTime: Long) {
        navigation.closePlayer(currentTime)
    }

    override fun onVideoInitializedWithControllers() {
        videoInitializedActionsListener?.onVideoInitialized()
    }

    /**
     * Returning early on an unchanged state keeps repeated READY callbacks from restarting the
     * one-second wait. On a change the pending tick is removed first, so at most one tick is
     * queued.
     */
    private fun setPlaying(playing: Boolean) {
        if (playing == isPlaying) return
        isPlaying = playing
        handler.removeCallbacks(playingTick)
        if (playing) {
            handler.postDelayed(playingTick, TICK_MILLIS)
        }
    }

    /**
     * Position and length are read from the view at each call and are 0 when no view is bound. A
     * negative length becomes 0, matching 0 for an unknown length.
     */
    private fun videoInfo(): VideoInfo = VideoInfo(
        id = arguments.id,
        videoUrl = arguments.videoUrl,
        positionMs = view?.currentVideoTime ?: 0,
        durationMs = (view?.totalVideoTime ?: 0).coerceAtLeast(0)
    )

    companion object {
        private const val TICK_MILLIS = 1_000L
    }
}
