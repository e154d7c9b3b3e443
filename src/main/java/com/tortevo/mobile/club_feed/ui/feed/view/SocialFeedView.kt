/*
 * Renders the club feed screen as a list, fed by an injected adapter, plus progress, empty and
 * error views. Each show method makes one state visible and hides the rest; the empty and error
 * states also show the shared additionalStatesView container. Two paths ask the actions listener
 * for more items: scrolling the list down, and checkRecyclerViewForEmptySpace finding that the
 * content is shorter than the list.
 */
package com.tortevo.mobile.club_feed.ui.feed.view

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.databinding.ViewClubFeedBinding
import com.tortevo.mobile.club_feed.extentions.onScrollDown
import com.tortevo.mobile.club_feed.ui.feed.adapter.SocialListAdapter
import com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedActionsListener
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class SocialFeedView @Inject constructor(
    private val listAdapter: SocialListAdapter
) : DataBindingView<ViewClubFeedBinding, Any, SocialFeedActionsListener>(
    R.layout.view_club_feed
), ISocialFeedView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.recyclerView.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(viewContext)
            addItemDecoration(VerticalListMarginItemDecoration(viewContext, 16, 12))
            onScrollDown {
                actionsListener.loadMoreFeed()
            }
        }
    }

    override fun showProgressState() {
        binding.apply {
            progress.setVisible()
            recyclerView.setGone()
            additionalStatesView.setGone()
            emptyView.setGone()
            errorView.setGone()
        }
    }

    override fun showDataState() {
        binding.apply {
            progress.setGone()
            recyclerView.setVisible()
            additionalStatesView.setGone()
            emptyView.setGone()
            errorView.setGone()
        }
    }

    override fun showEmptyState() {
        binding.apply {
            progress.setGone()
            recyclerView.setGone()
            additionalStatesView.setVisible()
            emptyView.setVisible()
            errorView.setGone()
        }
    }

    override fun showErrorState() {
        binding.apply {
            progress.setGone()
            recyclerView.setGone()
            additionalStatesView.setVisible()
            emptyView.setGone()
            errorView.setVisible()
        }
    }

    /**
     * A short page does not fill the list, so the user cannot scroll and scroll-based paging
     * cannot start; this check requests more items in that case.
     */
    override fun checkRecyclerViewForEmptySpace() {
        // Posting the check runs it after the current call returns, so the list can take in newly
        // bound items before it is measured.
        Handler().post {
            // Example: items totalling 900px in a list 1600px tall give 900 < 1600, so more items
            // are requested; 1800px of content would request nothing.
            if (binding.recyclerView.computeVerticalScrollRange() < binding.recyclerView.height) {
                actionsListener.loadMoreFeed()
            }
        }
    }
}
