package com.tortevo.mobile.core.presentation.adapter.helpers

import androidx.recyclerview.widget.RecyclerView

/** A list adapter whose items the user may swipe away or drag, as SwipeDragItemHelperCallback asks it. */
interface SwipeDragItemTouchHelperAdapter {
    fun onItemSwipe(position: Int, direction: Int)
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun canDropOver(currentPosition: Int, targetPosition: Int): Boolean

    /** The swipe directions of this item, or null for the callback's own. */
    fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int?

    /** The drag directions of the item at [position], or null for the callback's own. */
    fun getDragDirs(position: Int): Int?
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    fun onEndDrag(viewHolder: RecyclerView.ViewHolder)
}
