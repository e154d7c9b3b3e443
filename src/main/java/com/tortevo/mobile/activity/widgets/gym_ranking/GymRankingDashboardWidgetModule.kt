/*
 * Wires the gym ranking dashboard widget for injection. The widget itself serves as its
 * navigation, and the concrete gym ranking use case serves its interface. The first registered
 * activity feature is offered, or null when there is none. One data adapter per screen scope is
 * built over the widget's view, and the presenter and the view both draw on these bindings.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking

import android.content.Context
import com.tortevo.mobile.activity.IActivityFeature
import com.tortevo.mobile.activity.gym_ranking.usecase.GymRankingUseCase
import com.tortevo.mobile.activity.gym_ranking.usecase.IGymRankingUseCase
import com.tortevo.mobile.activity.widgets.gym_ranking.adapter.GymRankingWidgetDataAdapter
import com.tortevo.mobile.activity.widgets.gym_ranking.navigation.IGymRankingWidgetNavigation
import com.tortevo.mobile.activity.widgets.gym_ranking.view.GymRankingWidgetView
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import dagger.Module
import dagger.Provides

/** The gym ranking widget's graph: its view, the ranking's adapter and the gym ranking use case. */
@Module
class GymRankingDashboardWidgetModule : BaseFragmentFeatureModule<GymRankingDashboardWidget>() {

    /**
     * The widget instance passed in implements the navigation, so goToGymRanking lands on that
     * same widget.
     */
    @Provides
    fun provideNavigation(widget: GymRankingDashboardWidget): IGymRankingWidgetNavigation = widget

    @Provides
    fun provideUseCase(useCase: GymRankingUseCase): IGymRankingUseCase = useCase

    @Provides
    fun provideActivityFeature(activityFeatures: @JvmSuppressWildcards MutableList<IActivityFeature>): IActivityFeature? =
        activityFeatures.firstOrNull()

    /**
     * Screen scope gives every consumer in the same screen component one shared adapter, tied to
     * the one GymRankingWidgetView it receives.
     */
    @Provides
    @ScreenScope
    fun provideAdapter(
        systemUtils: ISystemUtils,
        dateTimeUseCase: IDateTimeUseCase,
        localisationUseCase: ILocalisationUseCase,
        context: Context,
        featuresRepository: IFeaturesRepository,
        view: GymRankingWidgetView
    ): GymRankingWidgetDataAdapter =
        GymRankingWidgetDataAdapter(systemUtils, dateTimeUseCase, localisationUseCase, context, featuresRepository, view)
}
