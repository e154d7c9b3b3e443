/*
 * Dagger module for the challenges dashboard widget. Most providers bind an interface to its
 * concrete class, so consumers receive the concrete instance under the interface type. It also
 * provides a plain String, the feature ID taken from the widget's arguments, and makes the widget
 * fragment itself the navigation.
 */
package com.tortevo.mobile.challenges.widget

import dagger.Module
import dagger.Provides
import com.tortevo.mobile.challenges.list.usecase.ChallengeListUseCase
import com.tortevo.mobile.challenges.list.usecase.IChallengeListUseCase
import com.tortevo.mobile.challenges.widget.adapter.ChallengesWidgetAdapter
import com.tortevo.mobile.challenges.widget.adapter.ChallengesWidgetDataAdapter
import com.tortevo.mobile.challenges.widget.adapter.IChallengesWidgetAdapter
import com.tortevo.mobile.challenges.widget.adapter.IChallengesWidgetDataAdapter
import com.tortevo.mobile.challenges.widget.navigation.IChallengesWidgetNavigation
import com.tortevo.mobile.challenges.widget.presenter.ChallengesWidgetPresenter
import com.tortevo.mobile.challenges.widget.presenter.IChallengesWidgetActionsListener
import com.tortevo.mobile.challenges.widget.view.ChallengesWidgetView
import com.tortevo.mobile.challenges.widget.view.IChallengesWidgetView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

@Module
class ChallengesDashboardWidgetModule : BaseFragmentFeatureModule<ChallengesDashboardWidget>() {

    @Provides
    fun provideView(view: ChallengesWidgetView): IChallengesWidgetView = view

    /**
     * Anything that asks for IChallengesWidgetActionsListener gets the presenter instance.
     */
    @Provides
    fun provideActionsListener(presenter: ChallengesWidgetPresenter): IChallengesWidgetActionsListener
            = presenter

    @Provides
    fun provideDataAdapter(adapter: ChallengesWidgetDataAdapter): IChallengesWidgetDataAdapter = adapter

    @Provides
    fun provideListAdapter(listAdapter: ChallengesWidgetAdapter): IChallengesWidgetAdapter = listAdapter

    /**
     * Binds an unqualified String. Both assertions throw if the widget was not created through
     * newInstance with a feature ID.
     */
    @Provides
    fun provideFeatureId(fragment: ChallengesDashboardWidget): String =
            fragment.arguments!!.getString(ChallengesDashboardWidget.EXTRA_FEATURE_ID)!!

    /**
     * The widget fragment serves as the navigation, so navigation calls reach its startActivity
     * methods.
     */
    @Provides
    fun provideNavigation(widget: ChallengesDashboardWidget): IChallengesWidgetNavigation = widget

    /**
     * The challenge list use case is supplied wherever IChallengeListUseCase is requested.
     */
    @Provides
    fun provideUseCase(useCase: ChallengeListUseCase): IChallengeListUseCase = useCase
}
