package com.tortevo.mobile.challenges2.presentation.details

import android.os.Parcelable

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.ChallengeUpdateListener
import com.tortevo.mobile.challenges2.presentation.details.navigation.ChallengeDetailsNavigation
import com.tortevo.mobile.challenges2.presentation.details.presenter.ChallengeDetailsActionsListener
import com.tortevo.mobile.challenges2.presentation.details.presenter.ChallengeDetailsPresenter
import com.tortevo.mobile.challenges2.presentation.details.presenter.OnboardingArgs
import com.tortevo.mobile.challenges2.presentation.details.view.ChallengeDetailsView
import com.tortevo.mobile.challenges2.presentation.details.view.IChallengeDetailsHolder
import com.tortevo.mobile.challenges2.presentation.details.view.IChallengeDetailsView
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.LoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.usecase.ILeaveJoinChallengeUseCase
import com.tortevo.mobile.challenges2.presentation.usecase.LeaveJoinChallengeUseCase
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule

import dagger.Provides

class ChallengeDetailsModule : BaseActivityFeatureModule<ChallengeDetailsActivity>() {

    @Provides
    fun provideChallenge(activity: ChallengeDetailsActivity) = activity.intent.getParcelableExtra<Challenge>(ChallengeDetailsActivity.EXTRA_CHALLENGE)

    @Provides
    fun provideChallengeId(activity: ChallengeDetailsActivity): Long =
            activity.intent.run {
                val challenge = getParcelableExtra<Parcelable>(ChallengeDetailsActivity.EXTRA_CHALLENGE) as? Challenge
                getLongExtra(ChallengeDetailsActivity.EXTRA_CHALLENGE_ID, challenge?.id ?: 0L)
            }

    @Provides
    fun provideOnboardingUseCase(intentsFactory: ITortevoIntentsFactory,
                                 shadowActivityResult: ShadowActivityResult): ActivityResultUseCase<OnboardingArgs, Boolean> =
            ActivityResultUseCase<OnboardingArgs, Boolean>("onboardingUseCase", shadowActivityResult) { args ->
                when (args.mode) {
                    OnboardingArgs.Mode.RUNKEEPER ->
                        intentsFactory.createSettingsViewerIntent("runkeeper_connect_caption",
                                "runkeeper_connect@1",
                                null)
                    OnboardingArgs.Mode.FITNESS_GOAL ->
                        intentsFactory.createSettingsViewerIntent("fitness_goals_title",
                                "settings@fitness_track_fitness_goals",
                                null)
                    OnboardingArgs.Mode.ADDRESS -> {
                        intentsFactory.createEditSettingsViewerIntent(
                                "user_profile_address_caption",
                                "address",
                                args.challengeId, null)
                    }
                    OnboardingArgs.Mode.BIRTHDAYS -> {
                        intentsFactory.createEditSettingsViewerIntent(
                                "birthday_toolbar_title",
                                null,
                                args.challengeId, null)
                    }
                    OnboardingArgs.Mode.PHONE -> {
                        intentsFactory.createEditSettingsViewerIntent(
                                "user_profile_phone_number_caption",
                                "phone",
                                args.challengeId, null)
                    }
                    OnboardingArgs.Mode.EMERGENCY_CONTACT -> {
                        intentsFactory.createEditSettingsViewerIntent(
                                "emergency_contact_toolbar_title",
                                "emergencyContactName",
                                args.challengeId, null)
                    }
                    OnboardingArgs.Mode.HEIGHT_WEIGHT ->
                        intentsFactory.createSettingsViewerIntent(
                                "med_history_height_weight_caption",
                                "medicalhx_age",
                                null)
                }
            }

    @Provides
    fun provideActionsListener(presenter: ChallengeDetailsPresenter): ChallengeDetailsActionsListener = presenter

    @Provides
    fun provideChallengeDetailsHolder(activity: ChallengeDetailsActivity): IChallengeDetailsHolder = activity

    @Provides
    fun provideChallengeUpdateListener(activity: ChallengeDetailsActivity): ChallengeUpdateListener = activity

    @Provides
    fun provideLeaveJoinChallengeUseCase(useCase: LeaveJoinChallengeUseCase): ILeaveJoinChallengeUseCase = useCase

    @Provides
    fun provideLoadChallengesUseCase(useCase: LoadChallengesUseCase): ILoadChallengesUseCase = useCase

    @Provides
    fun provideNavigation(activity: ChallengeDetailsActivity): ChallengeDetailsNavigation = activity

    @Provides
    fun provideView(view: ChallengeDetailsView): IChallengeDetailsView = view
}
