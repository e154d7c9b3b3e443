/*
 * Builds the widget's graph. The feature id is read from the fragment's arguments into a named
 * binding for the presenter, and the widget itself serves as navigation. It also provides the
 * activity levels use case and the first activity feature from the injected list. The view and the
 * data adapter are screen-scoped, so the presenter and the adapter work on the same view. The
 * adapter is given a new ActivityLevelsLocalizationsUseCase made from the context.
 */
package com.tortevo.mobile.activity.widgets.activity_levels

import android.content.Context
import com.tortevo.mobile.activity.IActivityFeature
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.activity_levels.usecase.ActivityLevelsUseCase
import com.tortevo.mobile.activity.activity_levels.usecase.IActivityLevelsUseCase
import com.tortevo.mobile.activity.home.usecase.ActivityLevelsLocalizationsUseCase
import com.tortevo.mobile.activity.widgets.activity_levels.adapter.ActivityWidgetDataAdapter
import com.tortevo.mobile.activity.widgets.activity_levels.navigation.IActivityWidgetNavigation
import com.tortevo.mobile.activity.widgets.activity_levels.presenter.ActivityWidgetPresenter
import com.tortevo.mobile.activity.widgets.activity_levels.view.ActivityWidgetView
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** The "my activity" widget's graph: its view, the level's adapter and the activity levels use case. */
@Module
class ActivityDashboardWidgetModule : BaseFragmentFeatureModule<ActivityDashboardWidget>() {

    /**
     * An absent id gives an empty string, but a widget without an arguments bundle throws here.
     */
    @Provides
    @Named(ActivityWidgetPresenter.FEATURE_ID)
    fun provideFeatureId(widget: ActivityDashboardWidget): String =
        widget.requireArguments().getString(ActivityDashboardWidget.EXTRA_FEATURE_ID).orEmpty()

    @Provides
    fun provideNavigation(widget: ActivityDashboardWidget): IActivityWidgetNavigation = widget

    @Provides
    fun provideUseCase(useCase: ActivityLevelsUseCase): IActivityLevelsUseCase = useCase

    /**
     * Unlike the home screen there is no screen type, so the first feature is always used; an
     * empty list gives null.
     */
    @Provides
    fun provideActivityFeature(activityFeatures: @JvmSuppressWildcards MutableList<IActivityFeature>): IActivityFeature? =
        activityFeatures.firstOrNull()

    @Provides
    @ScreenScope
    fun provideView(): ActivityWidgetView = ActivityWidgetView {
        // The intro adapter is passed as a lambda, so it is built only when the view calls it.
        Dashboard3IntroAdapter(
            Dashboard3IntroAdapter.Arguments(
                null, R.drawable.ic_level_gold, null, R.drawable.ic_level_gold,
                R.string.my_activity, R.string.activity_level, R.string.my_activity
            )
        )
    }

    /**
     * Receives the same screen-scoped view instance that the presenter binds to.
     */
    @Provides
    @ScreenScope
    fun provideAdapter(view: ActivityWidgetView, context: Context, feature: IActivityFeature?): ActivityWidgetDataAdapter =
        ActivityWidgetDataAdapter(view, context, ActivityLevelsLocalizationsUseCase(context), feature)
}
