package com.tortevo.mobile.core.presentation.view.listeners

/** Told where a scrolled list stands, so that it can load the next or the previous page. */
interface ILoadMoreActionsListener {
    fun loadMoreAfterScroll(firstVisiblePosition: Int, lastVisiblePosition: Int, itemsCount: Int, scrollState: Int)
}
