/*
 * Drives the social tile. Once its view is ready, it sets the title through the data adapter and
 * loads the feed in the injected scope, handing the newest MAX_SHOWN events to the view. Taps come
 * back through SocialWidgetActionsListener and go on to navigation. loadFeed, defined below, is
 * shared with the feed screen.
 */
package com.tortevo.mobile.social.widget.tabbed.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.social.client.SocialApi
import com.tortevo.mobile.social.ui.feed.adapter.SocialItemDataAdapter
import com.tortevo.mobile.social.ui.feed.viewmodel.SocialFeedItemViewModel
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
                // The view is read only after the load finishes and may be gone by then, hence the
                // safe call. The feed arrives newest first, so timestamps 100, 300, 200 and 50 are
                // shown as 300, 200 and 100.
                view?.showEvents(api.loadFeed(itemAdapter).take(MAX_SHOWN))
            } catch (e: Exception) {
                // A failed load leaves the tile showing only its title.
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

/** The member's social feed, newest first, each event converted by [itemAdapter] (the tile and the feed screen). */
suspend fun SocialApi.loadFeed(itemAdapter: SocialItemDataAdapter): List<SocialFeedItemViewModel> =
    withContext(Dispatchers.IO) { getFeed() }.sortedByDescending { it.timestamp }.map { itemAdapter.convertSocialItem(it, false) }

interface SocialWidgetActionsListener {
    fun onFeedSelected()
}

interface ISocialWidgetNavigation {
    fun openFeed()
}
