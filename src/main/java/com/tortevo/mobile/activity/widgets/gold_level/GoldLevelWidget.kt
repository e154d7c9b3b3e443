package com.tortevo.mobile.activity.widgets.gold_level

import android.os.Bundle
import com.tortevo.mobile.activity.widgets.activity_levels.ActivityDashboardWidget
import com.tortevo.mobile.activity.widgets.activity_levels.ActivityDashboardWidgetModule
import dagger.Module
import dagger.Provides

/**
 * The dashboard's "gold level" widget: the user's activity level on its way to gold (the level ring of the "my
 * activity" widget); a tap opens the activity levels.
 */
class GoldLevelWidget : ActivityDashboardWidget() {

    override val widgetUniqueTag: String get() = "GoldLevelWidget"

    companion object {
        fun newInstance(featureId: String) = GoldLevelWidget().apply {
            arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}

/** The gold level widget's graph: the "my activity" widget's, for this widget. */
@Module(includes = [ActivityDashboardWidgetModule::class])
class GoldLevelWidgetModule {
    @Provides
    fun provideWidget(widget: GoldLevelWidget): ActivityDashboardWidget = widget
}
