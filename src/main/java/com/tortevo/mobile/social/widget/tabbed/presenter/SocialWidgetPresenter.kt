package com.tortevo.mobile.social.widget.tabbed.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.social.client.SocialApi
import com.tortevo.mobile.social.ui.feed.adapter.SocialItemDataAdapter
import com.tortevo.mobile.social.widget.tabbed.adapter.ISocialWidgetTabbedDataAdapter
import com.tortevo.mobile.social.widget.tabbed.view.SocialWidgetTabbedView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/** Shows the social tile's title and the club feed's latest [MAX_SHOWN] events; the title opens the feed. */
@ScreenScope
class SocialWidgetPresenter @Inject constructor(
    private val dataAdapter: ISocialWidgetTabbedDataAdapter,
    private val itemAdapter: SocialItemDataAdapter,
    private val api: SocialApi,
    private val scope: CoroutineScope,
    private val navigation: ISocialWidgetNavigation
) : BasePresenter<SocialWidgetTabbedView>(), SocialWidgetActionsListener {

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        dataAdapter.setData(Unit)
        scope.launch {
            try {
                val events = withContext(Dispatchers.IO) { api.getFeed() }
                view?.showEvents(events.sortedByDescending { it.timestamp }.take(MAX_SHOWN)
                    .map { itemAdapter.convertSocialItem(it, false) })
            } catch (e: Exception) {
                Timber.w(e, "Social feed not loaded")
            }
        }
    }

    override fun onFeedSelected() {
        navigation.openFeed()
    }

    companion object {
        const val MAX_SHOWN = 3
    }
}

interface SocialWidgetActionsListener {
    fun onFeedSelected()
}

interface ISocialWidgetNavigation {
    fun openFeed()
}
