/*
 * Turns a Challenge into the overview screen's view model. String and drawable resources are
 * resolved through the injected Context, and the time label comes from the formatter. The view
 * passed to the constructor goes to the Adapter base class.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.overview.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.orDefault
import com.tortevo.mobile.challenges2.presentation.fragments.overview.view.ChallengeOverviewView
import com.tortevo.mobile.challenges2.presentation.fragments.overview.viewmodel.ChallengeOverviewViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import com.tortevo.mobile.utils.IChallengesFormatter

@ScreenScope
internal class ChallengeOverviewDataAdapter @Inject constructor(
    view: ChallengeOverviewView,
    private val context: Context,
    private val challengesFormatter: IChallengesFormatter
) : Adapter<Challenge, ChallengeOverviewViewModel>(view) {

    /**
     * The title and the icon both come from activityType.orDefault(), so they always describe the
     * same type.
     */
    override fun getViewModel(challenge: Challenge): ChallengeOverviewViewModel {
        // The joined label is lowercased and then has its first letter capitalised, so "JOINED"
        // becomes "Joined", using the device's default locale.
        return ChallengeOverviewViewModel(
            title = challenge.name,
            challengeTypeTitle = context.getString(challenge.activityType.orDefault().title),
            challengeTypeIcon = ContextCompat.getDrawable(context, challenge.activityType.orDefault().icon)!!,
            timeText = challengesFormatter.formatTimeLabel(challenge.startTime, challenge.endTime),
            showJoinedTag = challenge.isJoined,
            joinedTitle = context.getString(R.string.joined).toLowerCase().capitalize()
        )
    }
}
