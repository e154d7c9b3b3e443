package com.tortevo.mobile.core.presentation.adapter.decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a vertical list: [defaultHorizontalMarginDp] left and right, [defaultVerticalMarginDp] between
 * items, and [topMarginDp] / [bottomMarginDp] (the vertical margin when not given) before the first and after the last.
 */
class VerticalListMarginItemDecoration @JvmOverloads constructor(
    viewContext: Context,
    defaultHorizontalMarginDp: Int,
    defaultVerticalMarginDp: Int,
    topMarginDp: Int = defaultVerticalMarginDp,
    bottomMarginDp: Int = defaultVerticalMarginDp
) : RecyclerView.ItemDecoration() {

    private val density = viewContext.resources.displayMetrics.density
    private val horizontal = px(defaultHorizontalMarginDp)
    private val vertical = px(defaultVerticalMarginDp)
    private val top = px(topMarginDp)
    private val bottom = px(bottomMarginDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = horizontal
        outRect.right = horizontal
        outRect.top = if (position == 0) top else vertical / 2
        outRect.bottom = if (position == count - 1) bottom else vertical - vertical / 2
    }

    private fun px(dp: Int): Int = (dp * density + 0.5f).toInt()
}
