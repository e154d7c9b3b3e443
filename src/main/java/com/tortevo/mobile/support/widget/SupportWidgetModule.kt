/*
 * Dagger module for the support tile. It exposes the widget as its navigation and builds the data
 * adapter once per screen scope from the "feedback" feature.
 */
package com.tortevo.mobile.support.widget

import android.content.Context
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.support.feature.IFeedbackFeature
import com.tortevo.mobile.support.widget.adapter.SupportWidgetDataAdapter
import com.tortevo.mobile.support.widget.view.SupportWidgetView
import dagger.Module
import dagger.Provides

/** The support tile's graph: the "feedback" feature and the tile's data adapter. */
@Module
class SupportWidgetModule : BaseFragmentFeatureModule<SupportDashboardWidget>() {

    @Provides
    fun provideNavigation(widget: SupportDashboardWidget): ISupportWidgetNavigation = widget

    @Provides
    @ScreenScope
    fun provideDataAdapter(context: Context, view: SupportWidgetView, featuresRepository: IFeaturesRepository) =
        SupportWidgetDataAdapter(context, view, featuresRepository.findFeatureById("feedback") as IFeedbackFeature)
}
