/*
 * Each call of onViewIsAvailableForInteraction launches a new load in the injected scope. The
 * network call runs on Dispatchers.IO, and any failure other than cancellation becomes an empty
 * list. The running campaigns are then cut to MAX_SHOWN and sent to the adapter with a show-more
 * flag. The view reports taps through CampaignWidgetActionsListener, and the presenter forwards
 * them to ICampaignWidgetNavigation, which the widget implements.
 */
package com.tortevo.mobile.campaign.presentation.widget.presenter

import com.tortevo.mobile.campaign.client.CampaignApi
import com.tortevo.mobile.campaign.presentation.widget.adapter.CampaignWidgetAdapterArguments
import com.tortevo.mobile.campaign.presentation.widget.adapter.ICampaignWidgetAdapter
import com.tortevo.mobile.campaign.presentation.widget.view.CampaignWidgetView
import com.tortevo.mobile.club_news.model.ClubNewsItem
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/**
 * Lists the club's campaigns that run now, newest first, at most [MAX_SHOWN] of them ("show more" leads to the
 * club news for the rest); a campaign opens its page.
 */
@ScreenScope
class CampaignWidgetPresenter @Inject constructor(
    private val adapter: ICampaignWidgetAdapter,
    private val api: CampaignApi,
    private val systemUtils: ISystemUtils,
    private val scope: CoroutineScope,
    private val navigation: ICampaignWidgetNavigation
) : BasePresenter<CampaignWidgetView>(), CampaignWidgetActionsListener {

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        scope.launch {
            val campaigns = try {
                withContext(Dispatchers.IO) { api.getCampaigns() }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope ends the coroutine instead of showing an
                // empty list.
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Campaigns not loaded")
                emptyList()
            }
            val now = systemUtils.currentTime()
            // Both ends are inclusive, so a campaign whose endDate equals now still counts.
            val running = campaigns.filter { now in it.startDate..it.endDate }.sortedByDescending { it.startDate }
            // With 5 running campaigns this gives the 3 newest and shouldShowMore true; with
            // exactly 3 it gives all of them and false.
            adapter.setData(CampaignWidgetAdapterArguments(running.take(MAX_SHOWN), running.size > MAX_SHOWN))
        }
    }

    override fun onCampaignSelected(campaign: ClubNewsItem) {
        // customUrl is handed on unchanged as the URL to open.
        navigation.openCampaign(campaign.customUrl)
    }

    override fun onShowMoreSelected() {
        navigation.openAllCampaigns()
    }

    companion object {
        const val MAX_SHOWN = 3
    }
}

interface CampaignWidgetActionsListener {
    fun onCampaignSelected(campaign: ClubNewsItem)
    fun onShowMoreSelected()
}

interface ICampaignWidgetNavigation {
    fun openCampaign(url: String)
    fun openAllCampaigns()
}
