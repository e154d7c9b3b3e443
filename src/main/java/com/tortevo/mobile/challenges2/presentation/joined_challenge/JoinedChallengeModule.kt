/*
 * Wires the joined-challenge screen's Dagger graph. The challenge comes from the launching intent,
 * and the activity itself serves as navigation and as the update listener. Interfaces are bound to
 * JoinedChallengeView, JoinedChallengePresenter and the two challenge use cases.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.ChallengeUpdateListener
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.LoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.joined_challenge.navigation.JoinedChallengeNavigation
import com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengeActionsListener
import com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengePresenter
import com.tortevo.mobile.challenges2.presentation.joined_challenge.view.IJoinedChallengeView
import com.tortevo.mobile.challenges2.presentation.joined_challenge.view.JoinedChallengeView
import com.tortevo.mobile.challenges2.presentation.usecase.ILeaveJoinChallengeUseCase
import com.tortevo.mobile.challenges2.presentation.usecase.LeaveJoinChallengeUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module
import dagger.Provides

@Module
class JoinedChallengeModule : BaseActivityFeatureModule<JoinedChallengeActivity>() {

    /**
     * Throws if the intent lacks EXTRA_CHALLENGE, so the activity must be started with the
     * challenge in that extra.
     */
    @Provides
    fun provideChallenge(activity: JoinedChallengeActivity): Challenge =
        activity.intent.getParcelableExtra(JoinedChallengeActivity.EXTRA_CHALLENGE)!!

    @Provides
    fun provideNavigation(activity: JoinedChallengeActivity): JoinedChallengeNavigation = activity

    /**
     * The same activity instance that navigates also receives challenge updates.
     */
    @Provides
    fun provideChallengeUpdateListener(activity: JoinedChallengeActivity): ChallengeUpdateListener = activity

    /**
     * Anything asking for IJoinedChallengeView gets the concrete JoinedChallengeView.
     */
    @Provides
    fun provideView(view: JoinedChallengeView): IJoinedChallengeView = view

    /**
     * Lets the view's actions reach the presenter.
     */
    @Provides
    fun provideActionsListener(presenter: JoinedChallengePresenter): JoinedChallengeActionsListener = presenter

    /**
     * Binds the leave/join contract to its single implementation.
     */
    @Provides
    fun provideLeaveJoinChallengeUseCase(useCase: LeaveJoinChallengeUseCase): ILeaveJoinChallengeUseCase = useCase

    /**
     * Same loading binding as in ChallengesListModule, so both screens share one
     * ILoadChallengesUseCase implementation type.
     */
    @Provides
    fun provideLoadChallengesUseCase(useCase: LoadChallengesUseCase): ILoadChallengesUseCase = useCase
}
