package com.tortevo.mobile.core.presentation.presenter

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker

/** A presenter of a screen with tabs: the event at a tab's position (if any) is tracked when that tab is selected. */
open class BaseTabbedPresenter<V>(
    private val tracker: AnalyticsTracker,
    private val events: Array<AnalyticsEvent>
) : BasePresenter<V>() {

    /** For callers that list the events one by one. */
    constructor(tracker: AnalyticsTracker, vararg events: AnalyticsEvent, @Suppress("UNUSED_PARAMETER") spread: Unit = Unit) :
        this(tracker, arrayOf(*events))

    open fun onPageSelected(position: Int) {
        events.getOrNull(position)?.let { tracker.trackEvent(it) }
    }
}
