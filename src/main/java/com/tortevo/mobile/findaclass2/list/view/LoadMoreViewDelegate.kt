package com.tortevo.mobile.findaclass2.list.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener
import com.tortevo.mobile.core.util.constraint.Provider

/**
 * Tells the listener where the list stands after the user scrolled it. A scroll the screen itself makes
 * (unsubscribeFromScroll) is not reported; the next one the user starts is.
 */
class LoadMoreViewDelegate(
    private val list: RecyclerView,
    private val listener: Provider<ILoadMoreActionsListener>
) {
    private var subscribed = true

    init {
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) subscribed = true
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = list.layoutManager as? LinearLayoutManager ?: return
                if (!subscribed) return
                listener.get()?.loadMoreAfterScroll(manager.findFirstVisibleItemPosition(),
                    manager.findLastVisibleItemPosition(), manager.itemCount, list.scrollState)
            }
        })
    }

    fun unsubscribeFromScroll() {
        subscribed = false
    }
}
