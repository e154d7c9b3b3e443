/*
 * Binds the new challenges widget's interfaces to concrete objects. The presenter handles card and
 * widget actions, the widget itself navigates, and ChallengeListUseCase serves the list.
 */
package com.tortevo.mobile.challenges.widget.new_challenges

import com.tortevo.mobile.challenges.list.usecase.ChallengeListUseCase
import com.tortevo.mobile.challenges.list.usecase.IChallengeListUseCase
import com.tortevo.mobile.challenges.widget.navigation.IChallengesWidgetNavigation
import com.tortevo.mobile.challenges.widget.new_challenges.presenter.INewChallengesWidgetActionsListener
import com.tortevo.mobile.challenges.widget.new_challenges.presenter.NewChallengesWidgetPresenter
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Module
import dagger.Provides

@Module
class NewChallengesDashboardWidgetModule : BaseFragmentFeatureModule<NewChallengesDashboardWidget>() {

    /**
     * NewChallengesWidgetPresenter is screen-scoped, so every injection of the listener gets that
     * screen's one presenter.
     */
    @Provides
    fun provideActionsListener(presenter: NewChallengesWidgetPresenter): INewChallengesWidgetActionsListener = presenter

    @Provides
    fun provideNavigation(widget: NewChallengesDashboardWidget): IChallengesWidgetNavigation = widget

    /**
     * No scope here, so each request gets whatever ChallengeListUseCase's own binding yields.
     */
    @Provides
    fun provideUseCase(useCase: ChallengeListUseCase): IChallengeListUseCase = useCase
}
