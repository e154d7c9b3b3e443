package com.tortevo.mobile.challenges.widget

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

class ChallengesDashboardWidgetModule : BaseFragmentFeatureModule<ChallengesDashboardWidget>() {

    fun provideView(view: ChallengesWidgetView): IChallengesWidgetView = view

    fun provideActionsListener(presenter: ChallengesWidgetPresenter): IChallengesWidgetActionsListener
            = presenter

    fun provideDataAdapter(adapter: ChallengesWidgetDataAdapter): IChallengesWidgetDataAdapter = adapter

    fun provideListAdapter(listAdapter: ChallengesWidgetAdapter): IChallengesWidgetAdapter = listAdapter

    fun provideFeatureId(fragment: ChallengesDashboardWidget): String =
            fragment.arguments!!.getString(ChallengesDashboardWidget.EXTRA_FEATURE_ID)!!

    fun provideNavigation(widget: ChallengesDashboardWidget): IChallengesWidgetNavigation = widget

    fun provideUseCase(useCase: ChallengeListUseCase): IChallengeListUseCase = useCase
}
