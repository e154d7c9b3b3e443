/*
 * getItemOffsets reserves space below each item, and onDraw paints a rectangle into that space.
 * Both call isLast, so the final adapter item gets neither the space nor the line.
 */
package com.tortevo.mobile.core.ui.widget.recycler

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of [color], [height] pixels high, under every item of a vertical list but the last (none when
 * [isVerticalVisible] is false).
 */
class DividerItemDecoration(color: Int, private val height: Int, private val isVerticalVisible: Boolean = true) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isVerticalVisible && !isLast(view, parent)) {
            outRect.bottom = height
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!isVerticalVisible || isLast(child, parent)) continue
            val top = child.bottom.toFloat()
            // The rectangle spans the list's width inside its horizontal padding and starts at the
            // child's bottom edge. With a height of 2 and a child bottom of 100, it covers y 100
            // to 102.
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }

    /**
     * Compares the adapter position with itemCount - 1. With no adapter that value is -1, which
     * equals RecyclerView.NO_POSITION.
     */
    private fun isLast(view: View, parent: RecyclerView): Boolean =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
}
