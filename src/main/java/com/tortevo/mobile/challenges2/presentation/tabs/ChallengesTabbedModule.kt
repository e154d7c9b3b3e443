/*
 * Dagger module for the tabbed challenges activity: it binds the concrete tabbed view and
 * presenter to the view interface and the actions-listener interface.
 */
package com.tortevo.mobile.challenges2.presentation.tabs

import com.tortevo.mobile.challenges2.presentation.tabs.presenter.ChallengesTabbedActionsListener
import com.tortevo.mobile.challenges2.presentation.tabs.presenter.ChallengesTabbedPresenter
import com.tortevo.mobile.challenges2.presentation.tabs.view.ChallengesTabbedView
import com.tortevo.mobile.challenges2.presentation.tabs.view.IChallengesTabbedView
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module
import dagger.Provides

@Module
class ChallengesTabbedModule : BaseActivityFeatureModule<ChallengesTabbedActivity>() {

    @Provides
    fun provideView(view: ChallengesTabbedView): IChallengesTabbedView = view

    @Provides
    fun provideActionsListener(presenter: ChallengesTabbedPresenter): ChallengesTabbedActionsListener = presenter
}
