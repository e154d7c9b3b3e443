package com.tortevo.mobile.virtual_classes.analytics

import android.content.Context
import com.tortevo.mobile.core.video.model.VideoPlayerException
import timber.log.Timber
import javax.inject.Inject

/**
 * Reports virtual class video watching to the video provider's analytics (Segment). initSegment prepares it once
 * for the app; the virtual classes part adds the reporting calls.
 */
class VirtualClassesSegmentAnalyticsTracker @Inject constructor() {

    fun trackVideoPlaybackStartedEvent(data: VirtualClassesSegmentData) = track("Video Playback Started", data)

    fun trackVideoContentStartedEvent(data: VirtualClassesSegmentData) = track("Video Content Started", data)

    fun trackVideoContentStartedPlaying(data: VirtualClassesSegmentData) = track("Video Content Playing", data)

    fun trackVideoPlaybackCompletedEvent(data: VirtualClassesSegmentData) = track("Video Playback Completed", data)

    fun trackVideoContentCompletedEvent(data: VirtualClassesSegmentData) = track("Video Content Completed", data)

    fun trackVideoPlaybackInterruptedEvent(data: VirtualClassesSegmentData, error: VideoPlayerException?) =
        track("Video Playback Interrupted", data, error?.message)

    // Without Segment in this build the report goes to the log
    private fun track(event: String, data: VirtualClassesSegmentData, detail: String? = null) {
        if (isInitialized) Timber.d("%s: %s %s", event, data, detail.orEmpty())
    }

    companion object {
        @Volatile
        var isInitialized: Boolean = false
            private set

        fun initSegment(context: Context) {
            isInitialized = true
        }
    }
}
