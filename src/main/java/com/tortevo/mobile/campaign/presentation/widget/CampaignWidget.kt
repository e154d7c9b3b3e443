/*
 * A dashboard fragment for campaigns, built by newInstance with the feature's id and title in its
 * arguments. Through CampaignWidgetModule it also acts as the presenter's navigation. A campaign
 * opens its URL in whatever app handles it, and "show more" starts ClubNewsActivity.
 */
package com.tortevo.mobile.campaign.presentation.widget

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tortevo.mobile.campaign.presentation.widget.presenter.CampaignWidgetPresenter
import com.tortevo.mobile.campaign.presentation.widget.presenter.ICampaignWidgetNavigation
import com.tortevo.mobile.campaign.presentation.widget.view.CampaignWidgetView
import com.tortevo.mobile.club_news.ClubNewsActivity
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.model.features.Feature
import dagger.android.support.AndroidSupportInjection

/** The dashboard's campaigns / news tile ("campaign" and "newsWidget" features). */
class CampaignWidget : DashboardWidget<CampaignWidgetView, CampaignWidgetPresenter>(), ICampaignWidgetNavigation {

    /**
     * Includes the feature id, so campaign widgets for different features get different tags; a
     * missing id yields "CampaignWidget_null".
     */
    override val widgetUniqueTag: String
        get() = "CampaignWidget_" + requireArguments().getString(EXTRA_FEATURE_ID)

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun openCampaign(url: String) {
        // Throws ActivityNotFoundException if no installed app handles the URL.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun openAllCampaigns() {
        startActivity(ClubNewsActivity.createIntent(requireContext()))
    }

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"
        const val EXTRA_FEATURE_TITLE = "EXTRA_FEATURE_TITLE"

        @JvmStatic
        fun newInstance(feature: Feature): CampaignWidget = CampaignWidget().apply {
            arguments = Bundle().apply {
                putString(EXTRA_FEATURE_ID, feature.id())
                putString(EXTRA_FEATURE_TITLE, feature.title())
            }
        }
    }
}
