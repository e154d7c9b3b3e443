/*
 * Dagger module for CampaignWidget: it hands out the widget itself as the presenter's navigation
 * and builds one adapter per screen scope, titled from the fragment's arguments.
 */
package com.tortevo.mobile.campaign.presentation.widget

import android.content.Context
import com.tortevo.mobile.campaign.presentation.widget.adapter.CampaignWidgetAdapter
import com.tortevo.mobile.campaign.presentation.widget.adapter.ICampaignWidgetAdapter
import com.tortevo.mobile.campaign.presentation.widget.presenter.ICampaignWidgetNavigation
import com.tortevo.mobile.campaign.presentation.widget.view.CampaignWidgetView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides

/** The campaigns tile's graph: its adapter with the feature's title. */
@Module
class CampaignWidgetModule : BaseFragmentFeatureModule<CampaignWidget>() {

    @Provides
    fun provideNavigation(widget: CampaignWidget): ICampaignWidgetNavigation = widget

    /**
     * Reads the title that newInstance stored under EXTRA_FEATURE_TITLE; requireArguments throws
     * if the fragment was created without arguments.
     */
    @Provides
    @ScreenScope
    fun provideAdapter(view: CampaignWidgetView, context: Context, widget: CampaignWidget): ICampaignWidgetAdapter =
        CampaignWidgetAdapter(view, context, widget.requireArguments().getString(CampaignWidget.EXTRA_FEATURE_TITLE))
}
