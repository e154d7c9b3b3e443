/*
 * Builds a video screen that plays one video through ExoPlayer and can hand it to a Cast device.
 * initViewComponents binds the layout views, loads the cast background image and creates a
 * PlayerHolder from a local media source, a Cast queue item and a PlayerState seeded from the
 * arguments. It must run before any player control, because each lifecycle call is a null-safe
 * forward to that holder and does nothing until the holder exists. Button taps report the current
 * position and duration to the actions listener, and showPlayerView reveals the view and notifies
 * the listener after a delay.
 */
package com.tortevo.mobile.core.video.view

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.images.WebImage
import com.tortevo.mobile.base.R
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.core.video.PlayerHolder
import com.tortevo.mobile.core.video.PlayerState
import com.tortevo.mobile.core.video.listeners.IFullScreenVideoPlayer
import com.tortevo.mobile.core.video.listeners.TortevoVideoPlayerActionsListener
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import timber.log.Timber

/**
 * brandLogoOverlayEnabled and brandLogoUrl decide whether the logo overlay is shown and which
 * image it uses, while the full-screen look depends only on the type of the hosting activity.
 */
@ScreenScope
class TortevoVideoPlayerView @Inject constructor(val arguments: TortevoVideoPlayerArguments, val activity: Activity, private val brandLogoOverlayEnabled: Boolean,
                              private val brandLogoUrl: String?) :
    BaseView<TortevoVideoPlayerActionsListener>(R.layout.view_video_player), ITortevoVideoPlayerView {

    private lateinit var videoView: PlayerView
    private lateinit var castControlView: PlayerControlView
    private lateinit var castItemBgImage: ImageView
    private lateinit var videoLogoOverlay: ImageView
    private var playerHolder: PlayerHolder? = null
    /**
     * The starting position and play-when-ready flag come from the arguments; this one instance is
     * handed to PlayerHolder and is read again by showPlayerView.
     */
    private val playerState = PlayerState(playbackPosition = arguments.seekToTime, whenReady = arguments.autoPlay)
    private lateinit var mediaRouteButton: MediaRouteButton

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // With a null root nothing is bound and no PlayerHolder is created, so every player call
        // below stays a no-op.
        rootView ?: return
        mediaRouteButton = rootView.findViewById(R.id.media_route_button)
        CastButtonFactory.setUpMediaRouteButton(viewContext, mediaRouteButton)
        videoView = rootView.findViewById(R.id.exoplayerview_activity_video)
        castControlView = rootView.findViewById(R.id.cast_control_view)
        castItemBgImage = rootView.findViewById(R.id.cast_item_bg_image)
        videoLogoOverlay = rootView.findViewById(R.id.logo_overlay)
        // The icon only fills the background image shown while casting; with no icon URL that
        // image keeps whatever the layout gives it.
        arguments.videoIconUrl?.also { videoIconUrl ->
            PicassoUtils.with(viewContext)
                    .load(videoIconUrl.toUri())
                    .into(castItemBgImage)
        }
        // The holder gets a local ExtractorMediaSource and a Cast queue item built from the same
        // video URL, plus a CastContext that is null when Cast could not be obtained.
        playerHolder = PlayerHolder(
                getCastContext(),
                viewContext,
                playerState,
                videoView,
                castControlView,
                castItemBgImage,
                mediaRouteButton,
                createExtractorMediaSource(arguments.videoUrl.toUri()),
                getMediaQueueItem()
        )

        val fullScreenBtn = videoView.findViewById<ImageView>(R.id.full_screen)
        val closeImg = rootView.findViewById<View>(R.id.image_close)
        // Both taps pass the position and duration read at tap time, each 0 while no player is
        // available.
        fullScreenBtn.setOnClickListener {
            actionsListener.onFullScreenButtonToggled(currentVideoTime, totalVideoTime)
        }
        closeImg.setOnClickListener {
            actionsListener.onCloseButtonSeelcted(currentVideoTime, totalVideoTime)
        }

         // Minimal mode hides the close and full-screen buttons as well as the position text,
         // progress bar and duration text.
         if (arguments.isMinimalControls) {
            closeImg.visibility = View.GONE
            fullScreenBtn.visibility = View.GONE
            rootView.findViewById<View>(R.id.exo_position).visibility = View.GONE
            rootView.findViewById<View>(R.id.exo_progress).visibility = View.GONE
            rootView.findViewById<View>(R.id.exo_duration).visibility = View.GONE
        }

        // Runs after the minimal-controls block, so in a full-screen host the close icon is shown
        // again even in minimal mode; the full-screen image is still set even when that button
        // stays hidden.
        if (isFullScreenVideo()) {
            closeImg.visibility = View.VISIBLE
            fullScreenBtn.setImageResource(R.drawable.ic_egym_fullscreen_out)
        } else {
            closeImg.visibility = View.GONE
            fullScreenBtn.setImageResource(R.drawable.ic_egym_fullscreen_in)
        }

        if (brandLogoOverlayEnabled) {
            videoLogoOverlay.setVisible()
            // A null or empty URL uses the branding drawable directly; otherwise the URL is
            // appended to the base URL, and the same drawable is used if loading fails.
            if (brandLogoUrl.isNullOrEmpty()) {
                videoLogoOverlay.setImageDrawable(BrandingDrawableFactory.getDashboardLogoDrawable(viewContext))

            } else {
                PicassoUtils.with(viewContext)
                    .load(TortevoUrl.getBase() + brandLogoUrl)
                    .error(BrandingDrawableFactory.getDashboardLogoDrawable(viewContext))
                    .into(videoLogoOverlay)
            }
        }
    }

    override fun setActionsListener(actionsListener: TortevoVideoPlayerActionsListener?) {
        super.setActionsListener(actionsListener)
        // Reaches the holder only once initViewComponents has created it.
        playerHolder?.setActionsListener(actionsListener)
    }

    override fun prepareAndStartPlayerIfAllowed() {
        playerHolder?.start()
    }

    override fun stopPlayer() {
        playerHolder?.stop()
    }

    override fun releasePlayer() {
        playerHolder?.release()
    }

    override fun pausePlayer() {
        playerHolder?.pause()
    }

    /**
     * Full-screen is decided solely by whether the hosting activity implements
     * IFullScreenVideoPlayer.
     */
    override fun isFullScreenVideo() = activity is IFullScreenVideoPlayer

    override fun seekToTime(time: Long) {
        playerHolder?.seekTo(time)
    }

    override val currentVideoTime: Long
        get() = playerHolder?.audioFocusPlayer?.currentPosition ?: 0
    override val totalVideoTime: Long
        get() = playerHolder?.audioFocusPlayer?.duration ?: 0

    override fun showPlayerView() {
        // When playback is set to start on its own, the controller is hidden before the view is
        // shown.
        if (playerState.whenReady) {
            videoView.hideController()
        }

        rootView.visibility = View.VISIBLE
        // Stretch the player layout once the view has been laid out
        rootView.postDelayed({
            val playerLayout = videoView.findViewById<ConstraintLayout>(R.id.root)
            playerLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            actionsListener.onVideoInitializedWithControllers()
        }, 600)
    }

    override fun showCloseIcon() {
        // Looks the close icon up on each call instead of keeping it in a field.
        rootView.findViewById<View>(R.id.image_close).visibility = View.VISIBLE
    }

    override fun hideCloseIcon() {
        rootView.findViewById<View>(R.id.image_close).visibility = View.GONE
    }

    private fun createExtractorMediaSource(uri: Uri): MediaSource {
        // Builds a progressive extractor source for the URI, with DefaultDataSourceFactory
        // handling both local and HTTP URIs.
        return ExtractorMediaSource.Factory(
            DefaultDataSourceFactory(viewContext, "exoplayer-learning"))
            .createMediaSource(uri)
    }

    private fun getCastContext(): CastContext? {
        // Any exception is logged and turned into null, so the screen can still play locally
        // without Cast.
        return try {
            CastContext.getSharedInstance(activity)
        } catch (e: Exception) {
            Timber.e(e, "Failed to get Cast context")
            null
        }
    }

    private fun getMediaQueueItem(): MediaQueueItem {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, arguments.videoTitle)
            // A null or empty icon URL adds no image to the cast metadata.
            if (!arguments.videoIconUrl.isNullOrEmpty()) {
                addImage(WebImage(Uri.parse(arguments.videoIconUrl)))
            }
        }
        // The cast item uses the raw video URL as its content ID, with a buffered stream type and
        // a fixed MP4 content type whatever the actual file is.
        val mediaInfo = MediaInfo.Builder(arguments.videoUrl)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(movieMetadata)
                .build()
        return MediaQueueItem.Builder(mediaInfo).build()
    }
}
