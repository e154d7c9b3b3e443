/*
 * Renders the overview: the title, the challenge type, the time, then the joined tag.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.overview.view

import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeSectionView
import com.tortevo.mobile.challenges2.presentation.fragments.overview.viewmodel.ChallengeOverviewViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ChallengeOverviewView @Inject constructor() : ChallengeSectionView<ChallengeOverviewViewModel>() {

    override fun displayData(data: ChallengeOverviewViewModel) {
        super.displayData(data)
        // takeIf yields null when showJoinedTag is false, so the joined title is passed only when
        // the tag is on.
        show(data.title, data.challengeTypeTitle, data.timeText, data.joinedTitle.takeIf { data.showJoinedTag })
    }
}
