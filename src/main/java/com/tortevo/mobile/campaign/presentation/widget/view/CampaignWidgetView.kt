/*
 * Draws a CampaignWidgetViewModel into the widget_campaign layout and reports taps to the actions
 * listener.
 */
package com.tortevo.mobile.campaign.presentation.widget.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.campaign.R
import com.tortevo.mobile.campaign.presentation.widget.presenter.CampaignWidgetActionsListener
import com.tortevo.mobile.campaign.presentation.widget.viewmodel.CampaignWidgetViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The campaigns tile: its title, one line per campaign (a tap opens it), "no campaigns" or "show more". */
@ScreenScope
class CampaignWidgetView @Inject constructor() :
    BaseDataView2<CampaignWidgetViewModel, CampaignWidgetActionsListener>(R.layout.widget_campaign) {

    override fun displayData(data: CampaignWidgetViewModel) {
        super.displayData(data)
        // Before the layout exists there is no root view, so the data is not drawn.
        val root = rootView ?: return
        root.findViewById<TextView>(R.id.campaign_title).text = data.title
        root.findViewById<View>(R.id.campaign_empty).visibility = if (data.isEmpty) View.VISIBLE else View.GONE
        val more = root.findViewById<View>(R.id.campaign_show_more)
        more.visibility = if (data.shouldShowMore) View.VISIBLE else View.GONE
        // Set again on each call, replacing the previous listener.
        more.setOnClickListener { actionsListener?.onShowMoreSelected() }
        val list = root.findViewById<LinearLayout>(R.id.campaign_list)
        // Cleared first, so repeated calls replace the rows rather than add to them.
        list.removeAllViews()
        // One plain TextView per campaign shows its title; a tap passes that campaign to the
        // listener, and if no listener is set the tap does nothing.
        data.campaigns.forEach { campaign ->
            list.addView(TextView(viewContext).apply {
                text = campaign.title
                setOnClickListener { actionsListener?.onCampaignSelected(campaign) }
            })
        }
    }
}
