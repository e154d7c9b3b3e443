package com.tortevo.mobile.virtual_classes.analytics

import android.content.Context
import javax.inject.Inject

/**
 * Reports virtual class video watching to the video provider's analytics (Segment). initSegment prepares it once
 * for the app; the virtual classes part adds the reporting calls.
 */
class VirtualClassesSegmentAnalyticsTracker @Inject constructor() {

    companion object {
        @Volatile
        var isInitialized: Boolean = false
            private set

        fun initSegment(context: Context) {
            isInitialized = true
        }
    }
}
