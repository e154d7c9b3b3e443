/*
 * Renders goal progress in this order: the units, the current value against the goal value, the
 * current percentage, and the clarification text.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.goal_progress.view

import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeSectionView
import com.tortevo.mobile.challenges2.presentation.fragments.goal_progress.viewmodel.ChallengeGoalProgressViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ChallengeGoalProgressView @Inject constructor() : ChallengeSectionView<ChallengeGoalProgressViewModel>() {

    override fun displayData(data: ChallengeGoalProgressViewModel) {
        super.displayData(data)
        // With currentValue "3", goalValue "10" and 30 percent, these lines read "3 / 10" and
        // "30%".
        show(data.units, "${data.currentValue} / ${data.goalValue}", "${data.currentProgressPercents}%",
            data.clarification.clarificationText)
    }
}
