package com.tortevo.mobile.virtual_classes.video_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.video.TortevoVideoPlayerFragment
import com.tortevo.mobile.core.video.listeners.IVideoPlayerActionsListener
import com.tortevo.mobile.core.video.listeners.IVideoPlayerActionsListenerProvider
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.core.video.model.VideoInfo
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.upgrade.VirtualClassesUpgradeActivity
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVideoPlayerInitializer
import com.tortevo.mobile.virtual_classes.video_details.navigation.IVirtualClassVideoDetailsNavigation
import com.tortevo.mobile.virtual_classes.video_details.presenter.VirtualClassVideoDetailsPresenter
import com.tortevo.mobile.virtual_classes.video_details.view.VirtualClassVideoDetailsView
import dagger.android.AndroidInjection

/**
 * A virtual class (video), shown by VirtualClassVideoDetailsPresenter: "take class" plays the video in the video
 * player (TortevoVideoPlayerFragment) in place of the picture, and the player's events go to the presenter. A user
 * the server found not eligible is sent to the upgrade screen instead.
 */
class VirtualClassVideoDetailsActivity :
    MVPActivityBase2<VirtualClassVideoDetailsView, VirtualClassVideoDetailsPresenter>(),
    IVirtualClassVideoDetailsNavigation, IVideoPlayerInitializer, IVideoPlayerActionsListenerProvider {

    companion object {
        const val EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID"
        const val EXTRA_ICON_URL = "EXTRA_ICON_URL"

        fun createIntent(context: Context, videoId: String, iconUrl: String) =
            Intent(context, VirtualClassVideoDetailsActivity::class.java)
                .putExtra(EXTRA_VIDEO_ID, videoId)
                .putExtra(EXTRA_ICON_URL, iconUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    // Without autoPlay the video is only offered ("take class" when it has a file); with it, the player takes the picture's place
    override fun initializePlayer(arguments: TortevoVideoPlayerArguments) {
        if (!arguments.autoPlay) {
            viewMVP.showPlayButton(arguments.videoUrl.isNotEmpty())
            return
        }
        if (arguments.videoUrl.isEmpty() || supportFragmentManager.findFragmentByTag(TortevoVideoPlayerFragment.FRAGMENT_TAG) != null) return
        viewMVP.showPlayer()
        supportFragmentManager.beginTransaction()
            .replace(R.id.vc_video_details_player, TortevoVideoPlayerFragment.newInstance(arguments), TortevoVideoPlayerFragment.FRAGMENT_TAG)
            .commit()
    }

    // The player's events go to the presenter; once the video starts, the player's progress goes away
    override fun provide(): IVideoPlayerActionsListener = object : IVideoPlayerActionsListener by presenter {
        override fun onVideoStarted(videoInfo: VideoInfo) {
            presenter.onVideoInitializationFinished()
            presenter.onVideoStarted(videoInfo)
        }
    }

    override fun goToUpgradeScreen() {
        startActivity(VirtualClassesUpgradeActivity.createIntent(this))
        finish()
    }

    override fun goToVideoDetails(videoId: String, iconUrl: String) {
        startActivity(createIntent(this, videoId, iconUrl))
    }

    override fun goBack() = finish()
}
