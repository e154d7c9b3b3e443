/*
 * Turns a snapshot of challenges plus its load status into the widget's visibility state and
 * pushes it to ChallengesWidgetView straight away.
 */
package com.tortevo.mobile.challenges.widget.adapter

import com.tortevo.mobile.challenges.widget.view.ChallengesWidgetView
import javax.inject.Inject
import com.tortevo.mobile.challenges.widget.viewmodel.ChallengesWidgetViewModel

/** The widget's state from its challenges: the cards, or loading, empty or failed. */
class ChallengesWidgetDataAdapter @Inject constructor(private val view: ChallengesWidgetView) : IChallengesWidgetDataAdapter {

    /**
     * The last Args given to setData, or null before the first call.
     */
    private var data: IChallengesWidgetDataAdapter.Args? = null

    override fun getData() = data

    override fun setData(data: IChallengesWidgetDataAdapter.Args) {
        this.data = data
        // Content wins whenever there is a challenge. For example, an empty list with
        // isDataLoading false and isLoadFailed true gives the error view alone.
        val hasChallenges = data.challenges.isNotEmpty()
        view.displayData(ChallengesWidgetViewModel(
            isContentVisible = hasChallenges,
            isProgressVisible = !hasChallenges && data.isDataLoading,
            isEmptyViewVisible = !hasChallenges && !data.isDataLoading && !data.isLoadFailed,
            isErrorViewVisible = !hasChallenges && data.isLoadFailed))
    }
}
