/*
 * Calls the block when a list using a LinearLayoutManager nears its end while scrolling down, or
 * starts settling with its last item visible.
 */
package com.tortevo.mobile.club_feed.extentions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

private const val LOAD_THRESHOLD = 10

fun RecyclerView.onScrollDown(block: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (dy > 0) {
                // E.g. 50 items with last visible index 40 gives 50 <= 50, so it fires; it can
                // fire again on each further downward scroll event.
                if (layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + LOAD_THRESHOLD) {
                    block()
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // Subtracting one turns the count into the last index, so the check below matches only
            // when the final item is visible.
            val totalItemCount = layoutManager.itemCount - 1
            val lastVisible = layoutManager.findLastVisibleItemPosition()

            if (newState == RecyclerView.SCROLL_STATE_SETTLING && totalItemCount == lastVisible) {
                block()
            }
        }
    })
}
