/*
 * Drives the virtual class video details screen: setView either sends the user to an upgrade
 * screen or loads the video details, and the load observer stores the video and source URL,
 * prepares the player and refreshes both adapters. The shared fields video and sourceUrl stay null
 * until that load succeeds, so every action and player callback falls back to empty strings or
 * zero until then. Player callbacks feed segment analytics and count playing ticks. When the view
 * is unbound, an adoption report combines those ticks with a full-screen duration preference that
 * setView resets.
 */
package com.tortevo.mobile.virtual_classes.video_details.presenter

import com.tortevo.mobile.adoption_reporting.usecase.IAdoptionReportingUseCase
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.video.listeners.IVideoPlayerActionsListener
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.core.video.model.VideoInfo
import com.tortevo.mobile.core.video.model.VideoPlayerException
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.FullScreenPlayingVideoDuration
import com.tortevo.mobile.virtual_classes.VirtualClassesIsSubscriptionEligable
import com.tortevo.mobile.virtual_classes.analytics.VirtualClassesSegmentAnalyticsTracker
import com.tortevo.mobile.virtual_classes.analytics.VirtualClassesSegmentData
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesProgramDetailsAdapterArguments
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassVideoDetailsDataAdapter
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassesVideoDetailsArguments
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVideoPlayerInitializer
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener
import com.tortevo.mobile.virtual_classes.video_details.model.VirtualClassesVideoDetailsResult
import com.tortevo.mobile.virtual_classes.video_details.navigation.IVirtualClassVideoDetailsNavigation
import com.tortevo.mobile.virtual_classes.video_details.usecases.IVirtualClassVideoDetailsUseCase
import com.tortevo.mobile.virtual_classes.video_details.view.IVirtualClassVideoDetailsView
import javax.inject.Inject

@ScreenScope
class VirtualClassVideoDetailsPresenter @Inject constructor(
    private val adapter: VirtualClassVideoDetailsDataAdapter,
    private val videoListAdapter: VirtualClassesVideoListAdapter,
    private val arguments: VirtualClassVideoDetailsPresenterArguments,
    private val useCase: IVirtualClassVideoDetailsUseCase,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView,
    private val videoInitializer: IVideoPlayerInitializer,
    private val navigation: IVirtualClassVideoDetailsNavigation,
    private val analyticsTracker: AnalyticsTracker,
    private val virtualClassesAnalyticsTracker: VirtualClassesSegmentAnalyticsTracker,
    private val userCredentials: UserCredentials?,
    @VirtualClassesIsSubscriptionEligable private val virtualClassesIsSubscriptionEligablePreference: IPreference<Map<String, Boolean>>,
    @ContentProvider private val contentProvider: String,
    private val adoptionReportingUseCase: IAdoptionReportingUseCase,
    @FullScreenPlayingVideoDuration private val fullScreenPlayingVideoDurationPref: IPreference<Int>,
    systemUtils: ISystemUtils
) : BasePresenter<IVirtualClassVideoDetailsView>(),
    IVirtualClassVideoDetailsActionsListener,
    IVideoPlayerActionsListener {

    /**
     * Read by the adapters, the player setup and every analytics call, and fixed only by a
     * successful details load.
     */
    private var video: VirtualClassesVideo? = null
    private var sourceUrl: String? = null
    /**
     * Seeded from the navigation arguments so the header can show the icon before the details
     * arrive; the shown code never reassigns it.
     */
    private var videoIconUrl: String? = arguments.iconUrl
    /**
     * Counts onVideoPlaying calls for this presenter and is never reset, so replays keep adding to
     * the same total.
     */
    private var playingVideoDuration = 0
    /**
     * Computed once at construction as the user's uuid followed by the current time; for example,
     * uuid "u1" and time 500 give "u1500", and a null user leaves only the time.
     */
    val analyticsSessionId = "${userCredentials?.uuid ?: ""}${systemUtils.currentTime()}"

    /**
     * Passed to loadVideoDetails in setView; its onData is where the screen gets its video.
     */
    private val videoDetailsObserver: UseCaseObserver<VirtualClassesVideoDetailsResult> =
        object : BaseProgressObserver2<VirtualClassesVideoDetailsResult>(progressView, errorView, null) {

            override fun onData(data: VirtualClassesVideoDetailsResult?) {
                super.onData(data)

                // A null result leaves the existing video and source URL untouched.
                if (data != null) {
                    video = data.video
                    sourceUrl = data.sourceUrl
                    // Prepares the player without autoplay; onThumbhailPlayClicked later
                    // re-initializes it with autoplay on.
                    initializePlayer(false)
                    updateAdapter()
                }
            }
        }

    override fun setView(view: IVirtualClassVideoDetailsView?) {
        super.setView(view)

        // The preference maps each content provider to an eligibility flag; a missing map or a
        // missing key gives null.
        val isSubscriptionEligable = virtualClassesIsSubscriptionEligablePreference.get()?.get(
            contentProvider)
        // Only an explicit false redirects; null is treated as eligible, so a map of {"x": false}
        // with provider "x" redirects, but an empty map loads normally.
        if(isSubscriptionEligable == false) {
            navigation.goToUpgradeScreen()
        } else {
            // Runs before the load, so the header shows only the icon, and the list adapter is
            // skipped because video is still null.
            updateAdapter()
            useCase.loadVideoDetails(arguments.videoId, videoDetailsObserver)
            analyticsTracker.trackFunnelEvent("Virtual_Classes_Details_Opened")
            // Zeroes the stored full-screen duration so that the sum in trackVideoDetailsReport
            // starts fresh for this screen.
            fullScreenPlayingVideoDurationPref.set(0)
        }
    }

    override fun unbindView() {
        super.unbindView()

        // Sends nothing if the details never loaded, because the report runs only when video is
        // non-null.
        trackVideoDetailsReport()
    }

    override fun onAddToMyListClicked() {
        // The Boolean result becomes the new favorite flag, after which both adapters are
        // refreshed; notifyItemChanged with a Unit payload rebinds row 0 as a partial update.
        val observer = object : BaseObserver<Boolean>() {
            override fun onData(data: Boolean) {
                video?.isFavorite = data

                updateAdapter()
                videoListAdapter.notifyItemChanged(
                    0,
                    Unit
                )
            }
        }


        // Acts as a toggle: a favorite video is removed, while a non-favorite or a not-yet-loaded
        // video takes the add branch.
        if (video?.isFavorite == true) {
            val event = AnalyticsEvent("Virtual Classes Class Details", "Remove from My List")
            event.addParam("name", video?.name)
            analyticsTracker.trackEvent(event)

            analyticsTracker.trackFunnelEvent("Remove_From_My_List_Details")
            useCase.removeFromMyList(observer, arguments.videoId)
        } else {
            val event = AnalyticsEvent("Virtual Classes Class Details", "Add to My List")
            event.addParam("name", video?.name)
            analyticsTracker.trackEvent(event)

            analyticsTracker.trackFunnelEvent("Add_To_My_List_Details")
            useCase.addToMyList(observer, arguments.videoId)
        }
    }

    fun onVideoInitializationFinished() {
        // Hides the player spinner that onThumbhailPlayClicked shows.
        view?.hidePlayerProgress()
    }

    override fun onVideoStarted(videoInfo: VideoInfo) {
        val event = AnalyticsEvent("Virtual Classes Class Details", "Take Class")
        event.addParam("id", video?.id)
        event.addParam("name", video?.name)

        // The empty observer ignores the result; if the video has not loaded, an empty id is sent.
        useCase.addToRecentlyPlayed(object : BaseObserver<Unit>() {}, video?.id ?: "")

        analyticsTracker.trackFunnelEvent("Take_A_Class")
        analyticsTracker.trackEvent(event)
        // Built with the same fields as the other player callbacks; a missing duration becomes 0
        // and missing credentials become empty strings.
        val segmentData = VirtualClassesSegmentData(analyticsSessionId, video?.id ?: "", video?.duration?.toLong() ?: 0L, userCredentials?.username ?: "", userCredentials?.uuid ?: "", videoInfo, false)
        virtualClassesAnalyticsTracker.trackVideoPlaybackStartedEvent(segmentData)
        virtualClassesAnalyticsTracker.trackVideoContentStartedEvent(segmentData)
    }

    /**
     * Pauses are not tracked.
     */
    override fun onVideoPaused(videoInfo: VideoInfo) {
    }

    override fun onVideoEnded(videoInfo: VideoInfo) {
        val segmentData = VirtualClassesSegmentData(analyticsSessionId, video?.id ?: "", video?.duration?.toLong() ?: 0L, userCredentials?.username ?: "", userCredentials?.uuid ?: "", videoInfo, false)
        virtualClassesAnalyticsTracker.trackVideoPlaybackCompletedEvent(segmentData)
        virtualClassesAnalyticsTracker.trackVideoContentCompletedEvent(segmentData)
    }

    override fun onVideoInterrupted(videoInfo: VideoInfo, error: VideoPlayerException?) {
        virtualClassesAnalyticsTracker.trackVideoPlaybackInterruptedEvent(
            VirtualClassesSegmentData(
                analyticsSessionId, video?.id ?: "", video?.duration?.toLong() ?: 0L, userCredentials?.username ?: "", userCredentials?.uuid ?: "", videoInfo, false
            ), error
        )
    }

    override fun onVideoPlaying(videoInfo: VideoInfo) {
        // Each callback adds one tick, so the event fires on ticks 1, 25, 50, 75 and so on, but
        // not on 2 through 24.
        playingVideoDuration++
        // Report on the first tick and then on every 25th tick
        if (playingVideoDuration == 1 || playingVideoDuration % 25 == 0) {
            virtualClassesAnalyticsTracker.trackVideoContentStartedPlaying(
                VirtualClassesSegmentData(
                    analyticsSessionId, video?.id ?: "", video?.duration?.toLong() ?: 0L, userCredentials?.username ?: "", userCredentials?.uuid ?: "", videoInfo, false
                )
            )
        }
    }

    override fun onThumbhailPlayClicked() {
        // Re-initializes the player with autoplay on, replacing the non-autoplay setup made when
        // the details loaded.
        initializePlayer(true)
        view?.showPlayerProgress()
    }

    override fun onVideoClicked(videoId: String, iconUrl: String) {
        // Opens another video's details screen, which has its own presenter state.
        navigation.goToVideoDetails(videoId, iconUrl)
    }

    override fun onClose() {
        navigation.goBack()
    }

    private fun initializePlayer(autoPlay: Boolean) {
        // Before the details load, the source URL falls back to an empty string and the id to an
        // empty string; the other positional values are fixed for every call.
        val videoArgs =
            TortevoVideoPlayerArguments(sourceUrl ?: "", "", autoPlay, 0, false, id = video?.id ?: "")

        videoInitializer.initializePlayer(videoArgs)
    }

    private fun updateAdapter() {
        // The header adapter always gets the icon and the current video, even when the video is
        // null.
        val data = VirtualClassesVideoDetailsArguments(videoIconUrl, video)

        adapter.setData(data)

        // The list adapter receives the loaded video's nextVideos only once a video exists.
        video?.let {
            videoListAdapter.setDataToDisplay(
                VirtualClassesProgramDetailsAdapterArguments(null, data, it.nextVideos, false)
            )
        }
    }

    private fun trackVideoDetailsReport() {
        video?.run {
            // The ticks counted on this screen plus the stored full-screen value; for example, 30
            // ticks and a stored 12 give 42.
            val watchedVideoDuration = playingVideoDuration + fullScreenPlayingVideoDurationPref.get().orZero().toInt()

            val args = mutableMapOf<String, String>().apply {
                put("class_id", id.orEmpty())
                put("video_duration", duration.orZero().toInt().toString())
                put("watched_video_duration", watchedVideoDuration.toString())
                put("class_name", name.orEmpty())
                // Qualified with the presenter's name because, inside video?.run, an unqualified
                // contentProvider would resolve against the video's own property.
                put("content_provider", this@VirtualClassVideoDetailsPresenter.contentProvider)
                // program_id is added only when the video has one; the other keys are always
                // present.
                programId?.let { put("program_id", it) }
            }

            val arguments = IAdoptionReportingUseCase.Args(
                featureName = "Virtual Classes",
                action = "Virtual_Class_Video_Tracked",
                properties = args
            )

            adoptionReportingUseCase.trackReport(args = arguments)
        }
    }
}
