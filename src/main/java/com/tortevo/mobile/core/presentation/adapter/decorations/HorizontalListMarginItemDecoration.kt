package com.tortevo.mobile.core.presentation.adapter.decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a horizontal list: [defaultVerticalMarginDp] above and below, [defaultHorizontalMarginDp]
 * between items, and [startMarginDp] / [endMarginDp] (the horizontal margin when not given) before the first and
 * after the last.
 */
class HorizontalListMarginItemDecoration @JvmOverloads constructor(
    viewContext: Context,
    defaultVerticalMarginDp: Int,
    defaultHorizontalMarginDp: Int,
    startMarginDp: Int = defaultHorizontalMarginDp,
    endMarginDp: Int = defaultHorizontalMarginDp
) : RecyclerView.ItemDecoration() {

    private val density = viewContext.resources.displayMetrics.density
    private val vertical = px(defaultVerticalMarginDp)
    private val horizontal = px(defaultHorizontalMarginDp)
    private val start = px(startMarginDp)
    private val end = px(endMarginDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.top = vertical
        outRect.bottom = vertical
        outRect.left = if (position == 0) start else horizontal / 2
        outRect.right = if (position == count - 1) end else horizontal - horizontal / 2
    }

    private fun px(dp: Int): Int = (dp * density + 0.5f).toInt()
}
