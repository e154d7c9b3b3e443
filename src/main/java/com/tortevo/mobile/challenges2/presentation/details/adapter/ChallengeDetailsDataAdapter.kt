/*
 * Turns a possibly null challenge and two loading flags into the view model for the challenge
 * details screen. The progress and error views show only while no challenge is held. A challenge
 * that is already loaded therefore keeps its content on screen while a reload runs or after it
 * fails.
 */
package com.tortevo.mobile.challenges2.presentation.details.adapter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.details.view.ChallengeDetailsView
import com.tortevo.mobile.challenges2.presentation.details.viewmodel.ChallengeDetailsViewModel
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ChallengeDetailsDataAdapter @Inject constructor(
    view: ChallengeDetailsView,
    private val systemUtils: ISystemUtils
) : Adapter<ChallengeDetailsDataAdapter.Args, ChallengeDetailsViewModel>(view) {

    override fun getViewModel(args: Args): ChallengeDetailsViewModel {
        val challenge = args.challenge

        // The join button shows only while the current time is strictly before the challenge end
        // time. Once the current time equals endTime, the button is hidden.
        return ChallengeDetailsViewModel(
            image = challenge?.widgetImageUrl,
            joinButtonVisible = systemUtils.currentTime() < challenge?.endTime.orZero(),
            isProgressVisible = args.isDataLoading && args.challenge == null,
            isContentVisible = args.challenge != null,
            isErrorVisible = args.isDataLoadingFailed && args.challenge == null
        )
    }

    /**
     * Args are rebuilt on every state change. A false flag means the state is neither loading nor
     * failed.
     */
    class Args(
        val challenge: Challenge?,
        val isDataLoading: Boolean,
        val isDataLoadingFailed: Boolean
    )
}
