/*
 * Dagger bindings for the challenges widget. The filter comes from the fragment's arguments, and
 * the presenter, the widget and the loader are bound to the interfaces their consumers inject.
 */
package com.tortevo.mobile.challenges2.presentation.widget

import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.LoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.widget.navigation.ChallengesWidgetNavigation
import com.tortevo.mobile.challenges2.presentation.widget.presenter.ChallengesWidgetActionsListener
import com.tortevo.mobile.challenges2.presentation.widget.presenter.ChallengesWidgetPresenter
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Module
import dagger.Provides

@Module
class ChallengesWidgetModule : BaseFragmentFeatureModule<ChallengesWidget>() {

    /**
     * Reads the enum name that newInstance stored under EXTRA_FILTER. A missing argument throws at
     * the !!, and an unknown name makes valueOf throw IllegalArgumentException.
     */
    @Provides
    fun provideFilter(widget: ChallengesWidget): ChallengesWidget.Filter =
        ChallengesWidget.Filter.valueOf(widget.requireArguments().getString(ChallengesWidget.EXTRA_FILTER)!!)

    /**
     * The screen-scoped presenter is the instance handed out as the view's actions listener.
     */
    @Provides
    fun provideActionsListener(presenter: ChallengesWidgetPresenter): ChallengesWidgetActionsListener = presenter

    @Provides
    fun provideNavigation(widget: ChallengesWidget): ChallengesWidgetNavigation = widget

    @Provides
    fun provideLoadChallengesUseCase(useCase: LoadChallengesUseCase): ILoadChallengesUseCase = useCase
}
