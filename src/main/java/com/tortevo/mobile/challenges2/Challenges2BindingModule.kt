package com.tortevo.mobile.challenges2

import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingActivity
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.ProfilePrivacyFragment
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsModule
import com.tortevo.mobile.challenges2.presentation.fragments.description.ChallengeDescriptionFragment
import com.tortevo.mobile.challenges2.presentation.fragments.goal.ChallengeGoalFragment
import com.tortevo.mobile.challenges2.presentation.fragments.overview.ChallengeOverviewFragment
import com.tortevo.mobile.challenges2.presentation.fragments.participants.ChallengeParticipantsFragment
import com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase.ChallengeParticipantsUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase.IChallengeParticipantsUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.prize.ChallengePrizeFragment
import com.tortevo.mobile.challenges2.presentation.fragments.rewards.ChallengeRewardFragment
import com.tortevo.mobile.challenges2.presentation.fragments.rules.ChallengeRulesFragment
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeModule
import com.tortevo.mobile.challenges2.presentation.tabs.ChallengesTabbedActivity
import com.tortevo.mobile.challenges2.presentation.tabs.ChallengesTabbedModule
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the advanced challenges' screens and of the parts they show. The onboarding's two injectors are
 * the ones TortevoBindingModule declares (they go when it joins).
 */
@Module
interface Challenges2BindingModule {
    @ScreenScope
    @ContributesAndroidInjector(modules = [ChallengesTabbedModule::class])
    fun bindChallengesTabbedActivity(): ChallengesTabbedActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [ChallengeDetailsModule::class])
    fun bindChallengeDetailsActivity(): ChallengeDetailsActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [JoinedChallengeModule::class])
    fun bindJoinedChallengeActivity(): JoinedChallengeActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindChallengesOnboardingActivity(): ChallengesOnboardingActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindProfilePrivacyFragment(): ProfilePrivacyFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [OverviewModule::class])
    fun bindChallengeOverviewFragment(): ChallengeOverviewFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [DescriptionModule::class])
    fun bindChallengeDescriptionFragment(): ChallengeDescriptionFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [GoalModule::class])
    fun bindChallengeGoalFragment(): ChallengeGoalFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [RulesModule::class])
    fun bindChallengeRulesFragment(): ChallengeRulesFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [ParticipantsModule::class])
    fun bindChallengeParticipantsFragment(): ChallengeParticipantsFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [PrizeModule::class])
    fun bindChallengePrizeFragment(): ChallengePrizeFragment

    @ScreenScope
    @ContributesAndroidInjector
    fun bindChallengeRewardFragment(): ChallengeRewardFragment

    @Module
    class OverviewModule : BaseFragmentFeatureModule<ChallengeOverviewFragment>()

    @Module
    class DescriptionModule : BaseFragmentFeatureModule<ChallengeDescriptionFragment>()

    @Module
    class GoalModule : BaseFragmentFeatureModule<ChallengeGoalFragment>()

    @Module
    class RulesModule : BaseFragmentFeatureModule<ChallengeRulesFragment>()

    @Module
    class PrizeModule : BaseFragmentFeatureModule<ChallengePrizeFragment>()

    @Module
    class ParticipantsModule : BaseFragmentFeatureModule<ChallengeParticipantsFragment>() {
        @Provides
        fun provideParticipantsUseCase(useCase: ChallengeParticipantsUseCase): IChallengeParticipantsUseCase = useCase
    }
}
