package com.tortevo.mobile.virtual_classes.video_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.core.video.TortevoVideoPlayerFragment
import com.tortevo.mobile.core.video.listeners.IVideoPlayerActionsListener
import com.tortevo.mobile.core.video.listeners.IVideoPlayerActionsListenerProvider
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.core.video.model.VideoInfo
import com.tortevo.mobile.core.video.model.VideoPlayerException
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.VirtualClassesIsSubscriptionEligable
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.upgrade.VirtualClassesUpgradeActivity
import com.tortevo.mobile.virtual_classes.utils.VirtualClassesUtils
import com.tortevo.mobile.virtual_classes.video_details.model.VirtualClassesVideoDetailsResult
import com.tortevo.mobile.virtual_classes.video_details.usecases.IVirtualClassVideoDetailsUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A virtual class (video): its picture, name, length, description, equipment and trainer, "add to / remove from
 * my list", and "take class", which plays the video's mp4 file in the video player (TortevoVideoPlayerFragment) in
 * place of the picture; once it plays, the class is recently played. A user the server found not eligible is sent to
 * the upgrade screen instead.
 */
class VirtualClassVideoDetailsActivity : ActivityBase2(), IVideoPlayerActionsListenerProvider {

    @Inject
    lateinit var useCase: IVirtualClassVideoDetailsUseCase

    @Inject
    @field:VirtualClassesIsSubscriptionEligable
    lateinit var isSubscriptionEligablePreference: IPreference<Map<String, Boolean>>

    @Inject
    @field:ContentProvider
    lateinit var contentProvider: String

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private var video: VirtualClassesVideo? = null
    private var sourceUrl: String = ""

    companion object {
        const val EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID"
        const val EXTRA_ICON_URL = "EXTRA_ICON_URL"

        fun createIntent(context: Context, videoId: String, iconUrl: String) =
            Intent(context, VirtualClassVideoDetailsActivity::class.java)
                .putExtra(EXTRA_VIDEO_ID, videoId)
                .putExtra(EXTRA_ICON_URL, iconUrl)
    }

    private val videoId: String get() = intent.getStringExtra(EXTRA_VIDEO_ID).orEmpty()

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_virtual_class_video_details)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)

        // The subscription check: only a user the server did not find ineligible gets the class
        if (isSubscriptionEligablePreference.get()?.get(contentProvider) == false) {
            startActivity(VirtualClassesUpgradeActivity.createIntent(this))
            finish()
            return
        }

        intent.getStringExtra(EXTRA_ICON_URL)?.takeIf { it.isNotEmpty() }?.let { url ->
            findViewById<ImageView>(R.id.vc_video_details_image)?.let { PicassoUtils.with(this).load(url).into(it) }
        }
        findViewById<Button>(R.id.vc_video_details_play).setOnClickListener { play() }
        findViewById<Button>(R.id.vc_video_details_my_list).setOnClickListener { toggleMyList() }
        analyticsTracker.trackFunnelEvent("Virtual_Classes_Details_Opened")
        useCase.loadVideoDetails(videoId, object : BaseErrorObserver2<VirtualClassesVideoDetailsResult>(NetworkingErrorView(this), null) {
            override fun onData(data: VirtualClassesVideoDetailsResult?) {
                data ?: return
                video = data.video
                sourceUrl = data.sourceUrl
                show()
            }
        })
    }

    private fun show() {
        val video = video ?: return
        findViewById<TextView>(R.id.vc_video_details_title).text = video.name
        findViewById<TextView>(R.id.vc_video_details_duration).text = VirtualClassesUtils.getDurationFromSeconds(video.duration)
        findViewById<TextView>(R.id.vc_video_details_description).text = video.description.orEmpty()
        findViewById<TextView>(R.id.vc_video_details_equipment).text = video.equipment.orEmpty()
        findViewById<TextView>(R.id.vc_video_details_trainer).text = video.instructor.orEmpty()
        findViewById<Button>(R.id.vc_video_details_my_list).apply {
            visibility = View.VISIBLE
            setText(if (video.isFavorite) R.string.virtual_classes_remove_from_my_list else R.string.virtual_classes_add_to_my_list)
        }
        findViewById<Button>(R.id.vc_video_details_play).visibility = if (sourceUrl.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun toggleMyList() {
        val current = video ?: return
        val observer = object : BaseObserver<Boolean>() {
            override fun onData(data: Boolean) {
                current.isFavorite = data
                show()
            }
        }
        if (current.isFavorite) {
            analyticsTracker.trackFunnelEvent("Remove_From_My_List_Details")
            useCase.removeFromMyList(observer, current.id)
        } else {
            analyticsTracker.trackFunnelEvent("Add_To_My_List_Details")
            useCase.addToMyList(observer, current.id)
        }
    }

    private fun play() {
        val current = video ?: return
        if (sourceUrl.isEmpty() || supportFragmentManager.findFragmentByTag(TortevoVideoPlayerFragment.FRAGMENT_TAG) != null) return
        findViewById<View>(R.id.vc_video_details_image).visibility = View.GONE
        findViewById<View>(R.id.vc_video_details_play).visibility = View.GONE
        val arguments = TortevoVideoPlayerArguments(sourceUrl, current.name, true, 0, false,
            intent.getStringExtra(EXTRA_ICON_URL)?.takeIf { it.isNotEmpty() }, current.id)
        supportFragmentManager.beginTransaction()
            .replace(R.id.vc_video_details_player, TortevoVideoPlayerFragment.newInstance(arguments),
                TortevoVideoPlayerFragment.FRAGMENT_TAG)
            .commit()
    }

    // The player tells when the class is taken: then it is recently played
    override fun provide(): IVideoPlayerActionsListener = object : IVideoPlayerActionsListener {
        override fun onVideoStarted(videoInfo: VideoInfo) {
            analyticsTracker.trackFunnelEvent("Take_A_Class")
            useCase.addToRecentlyPlayed(object : BaseObserver<Unit>() {}, videoInfo.id)
        }

        override fun onVideoPaused(videoInfo: VideoInfo) = Unit

        override fun onVideoEnded(videoInfo: VideoInfo) = Unit

        override fun onVideoInterrupted(videoInfo: VideoInfo, error: VideoPlayerException?) = Unit

        override fun onVideoPlaying(videoInfo: VideoInfo) = Unit
    }
}
