package com.tortevo.mobile.challenges2.presentation.details

import android.app.Activity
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

import dagger.Module
import dagger.Provides

@Module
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
            object : ActivityResultUseCase<OnboardingArgs, Boolean>("onboardingUseCase", shadowActivityResult) {
                override fun convertModelToIntent(args: OnboardingArgs) = intentsFactory.challenges2OnboardingIntent(
                        args.showPrivacyPolicy, args.showProfilePrivacy, args.showConnectedApps, args.appsFilter)

                override fun convertResult(result: ShadowActivityResult.ActivityResult) = result.resultCode == Activity.RESULT_OK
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
