/*
 * Renders the recommendation section from its view model.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.recommendation.view

import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeSectionView
import com.tortevo.mobile.challenges2.presentation.fragments.recommendation.viewmodel.ChallengeRecommendationViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ChallengeRecommendationView @Inject constructor() : ChallengeSectionView<ChallengeRecommendationViewModel>() {

    override fun displayData(data: ChallengeRecommendationViewModel) {
        super.displayData(data)
        // The streak comes first, then the period, the reverse of their order in the view model.
        show(data.streak, data.period)
    }
}
