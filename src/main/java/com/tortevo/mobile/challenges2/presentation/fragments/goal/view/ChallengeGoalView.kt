/*
 * Renders the goal section from a ChallengeGoalViewModel: a fixed title, the goal with its unit,
 * and the average per period.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.goal.view

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeSectionView
import com.tortevo.mobile.challenges2.presentation.fragments.goal.viewmodel.ChallengeGoalViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ChallengeGoalView @Inject constructor() : ChallengeSectionView<ChallengeGoalViewModel>() {

    override fun displayData(data: ChallengeGoalViewModel) {
        super.displayData(data)
        // listOfNotNull drops a null unit, so the goal reads "10 km" with a unit and just "10"
        // without one, with no trailing space.
        show(getString(R.string.goal), listOfNotNull(data.formattedGoal, data.formattedGoalUnit).joinToString(" "), data.averageGoal)
    }
}
