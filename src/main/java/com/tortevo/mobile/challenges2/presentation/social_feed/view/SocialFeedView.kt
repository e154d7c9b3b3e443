/*
 * Shows one of three states, loading, list or error, and drives paging of the list. The
 * RecyclerView uses a LinearLayoutManager and the injected adapter. Scrolling down near the end
 * asks the listener for more, and the retry button asks for a reload. showError sets its message
 * before switching to the error state.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.presentation.social_feed.adapter.SocialFeedListAdapter
import com.tortevo.mobile.challenges2.presentation.social_feed.presenter.SocialFeedActionsListener
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The list of events (the next page is asked for near its end), or the progress or error state. */
@ScreenScope
class SocialFeedView @Inject constructor(
    private val listAdapter: SocialFeedListAdapter
) : BaseView<SocialFeedActionsListener>(R.layout.activity_challenges_social_feed_2), ISocialFeedView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        val list = rootView.findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(viewContext)
        list.layoutManager = layoutManager
        list.adapter = listAdapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The check fires only on downward scrolls, once the last visible position is
                // within 5 of the end. With 30 items it fires from position 25 on. It fires on
                // every such scroll event, so one page can produce several loadMore calls.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 5) {
                    actionsListener?.loadMore()
                }
            }
        })
        rootView.findViewById<View>(R.id.retry).setOnClickListener { actionsListener?.reload() }
    }

    override fun showProgress() = show(R.id.progress)

    override fun showContent() = show(R.id.recycler_view)

    override fun showError(noInternet: Boolean) {
        // The message depends on noInternet: the no-connection text or the generic could-not-load
        // text.
        rootView.findViewById<TextView>(R.id.error_message).setText(
            if (noInternet) R.string.error_no_internet_connection else R.string.error_could_not_load_data)
        show(R.id.error)
    }

    /**
     * Exactly one of the three views ends up visible. An id outside the list hides all three.
     */
    private fun show(id: Int) {
        listOf(R.id.progress, R.id.recycler_view, R.id.error).forEach {
            rootView.findViewById<View>(it).visibility = if (it == id) View.VISIBLE else View.GONE
        }
    }
}
