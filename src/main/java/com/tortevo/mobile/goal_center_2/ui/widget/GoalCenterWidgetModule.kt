/*
 * Provides the tile's bindings. The widget itself serves as its navigation. One data adapter per
 * screen scope joins the view, new calendar and progress adapters, the goalCenter2 feature and a
 * context.
 */
package com.tortevo.mobile.goal_center_2.ui.widget

import android.content.Context
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.goal_center_2.feature.GoalCenter2Feature
import com.tortevo.mobile.goal_center_2.ui.details.activity.adapter.GoalProgressCalendarDataAdapter
import com.tortevo.mobile.goal_center_2.ui.details.progress.adapter.GoalProgressDataAdapter
import com.tortevo.mobile.goal_center_2.ui.widget.adapter.GoalCenterWidgetDataAdapter
import com.tortevo.mobile.goal_center_2.ui.widget.adapter.IGoalCenterWidgetDataAdapter
import com.tortevo.mobile.goal_center_2.ui.widget.presenter.IGoalCenterWidgetNavigation
import com.tortevo.mobile.goal_center_2.ui.widget.view.GoalCenterWidgetView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides

/** The goal center tile's graph: its data adapter on the "goalCenter2" feature. */
@Module
class GoalCenterWidgetModule : BaseFragmentFeatureModule<GoalCenterWidget>() {

    @Provides
    fun provideNavigation(widget: GoalCenterWidget): IGoalCenterWidgetNavigation = widget

    /**
     * The safe cast yields null when no feature with that id is found or it is not a
     * GoalCenter2Feature, and the adapter then gets null. The calendar and progress adapters are
     * created here rather than injected.
     */
    @Provides
    @ScreenScope
    fun provideDataAdapter(view: GoalCenterWidgetView, featuresRepository: IFeaturesRepository, context: Context):
        IGoalCenterWidgetDataAdapter = GoalCenterWidgetDataAdapter(view, GoalProgressCalendarDataAdapter(),
            GoalProgressDataAdapter(), featuresRepository.findFeatureById("goalCenter2") as? GoalCenter2Feature, context)
}
