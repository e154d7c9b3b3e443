/*
 * Renders the rules as lines: the dates with duration and time left, the time zone, then activity,
 * goal, daily maximum, result tracking and additional text.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.view

import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeSectionView
import com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.ChallengeRulesViewModel
import com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.RowData
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ChallengeRulesView @Inject constructor() : ChallengeSectionView<ChallengeRulesViewModel>() {

    override fun displayData(data: ChallengeRulesViewModel) {
        super.displayData(data)
        // Yields null for an absent row, and "Title: " with nothing after it when the description
        // is null. Null entries are passed to show as they are.
        fun RowData?.line() = this?.let { "$title: ${description.orEmpty()}" }
        show(data.dates.title, "${data.dates.duration} (${data.dates.endsIn})", data.dates.timeZone,
            data.activity.line(), data.goal.line(), data.dailyMaximum.line(),
            data.resultsTracking?.let { "${it.title}: ${it.description}" }, data.additional.line())
    }
}
