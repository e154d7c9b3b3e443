/*
 * Builds the campaign widget's view model from adapter arguments: the campaign list and show-more
 * flag pass straight through, and a title is chosen. The view itself goes to the base Adapter.
 */
package com.tortevo.mobile.campaign.presentation.widget.adapter

import android.content.Context
import com.tortevo.mobile.campaign.R
import com.tortevo.mobile.campaign.presentation.widget.view.CampaignWidgetView
import com.tortevo.mobile.campaign.presentation.widget.viewmodel.CampaignWidgetViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class CampaignWidgetAdapter
constructor(view: CampaignWidgetView, private val context: Context, private val featureTitle: String?) :
        Adapter<CampaignWidgetAdapterArguments, CampaignWidgetViewModel>(view), ICampaignWidgetAdapter {

    override fun getViewModel(data: CampaignWidgetAdapterArguments): CampaignWidgetViewModel {
        val campaigns = data.campaigns
        // Any non-null featureTitle is used as given; only a null one falls back to the campaigns
        // string resource.
        val title = featureTitle ?: context.getString(R.string.campaigns)

        // The second argument is always true, and the fourth is true exactly when the campaign
        // list is empty.
        return CampaignWidgetViewModel(campaigns,
                true,
                title,
                data.campaigns.isEmpty(),
                data.shouldShowMore)
    }
}
