/*
 * Handles drag-to-reorder and swipe for RecyclerView items by passing positions and events on to
 * swipeDragAdaptep, with swipe and long-press drag turned on by Arguments. Drag defaults to
 * up/down and swipe to start/end, but the adapter can return its own directions for each item.
 * While an item is swiped toward the start edge, it paints a rounded rectangle in the error colour
 * with the "delete" text behind it. isLastActionDrag pairs each onStartDrag with a single
 * onEndDrag when the item is released.
 */
package com.tortevo.mobile.core.presentation.adapter.helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_DRAG
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE
import androidx.recyclerview.widget.ItemTouchHelper.DOWN
import androidx.recyclerview.widget.ItemTouchHelper.END
import androidx.recyclerview.widget.ItemTouchHelper.START
import androidx.recyclerview.widget.ItemTouchHelper.UP
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.tortevo.mobile.base.R
import com.tortevo.mobile.core.extensions.isLayoutRtl
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class SwipeDragItemHelperCallback @Inject constructor(
        context: Context,
        private val args: Arguments,
        private val swipeDragAdaptep: SwipeDragItemTouchHelperAdapter) :
        ItemTouchHelper.SimpleCallback(UP or DOWN, START or END) {

    /**
     * Read once at construction, so a later layout-direction change is not picked up.
     */
    private var isRtl: Boolean = context.isLayoutRtl

    private val swipeRectOffset = UIUtils.dpToPx(8)
    private val swipeRectCornerRadius = UIUtils.dpToPx(4).toFloat()
    private val swipeRectPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.error)
    }

    private val swipeTextPaint = Paint(ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = context.resources.getDimension(R.dimen.material_text_subheading)
        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        letterSpacing = 0.01f
    }
    private val swipeText = context.getString(R.string.delete)
    private val swipeTextWidth = swipeTextPaint.measureText(swipeText)
    /**
     * ascent is negative, so descent - ascent is the full text height.
     */
    private val swipeTextHeight = swipeTextPaint.descent() - swipeTextPaint.ascent()
    private val swipeTextOffset = UIUtils.dpToPx(16).toFloat()

    private var isLastActionDrag: Boolean = false

    override fun canDropOver(recyclerView: RecyclerView, current: ViewHolder, target: ViewHolder) =
            swipeDragAdaptep.canDropOver(current.adapterPosition, target.adapterPosition)

    /**
     * Returning true tells ItemTouchHelper the move happened; the adapter must update its own data
     * and notify.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
        swipeDragAdaptep.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        swipeDragAdaptep.onItemSwipe(viewHolder.adapterPosition, direction)
    }

    override fun isItemViewSwipeEnabled() = args.canSwipe

    override fun isLongPressDragEnabled() = args.canDrag

    /**
     * When the adapter returns null, the swipe directions fall back to START or END from the
     * constructor.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: ViewHolder): Int =
            swipeDragAdaptep.getSwipeDirs(recyclerView, viewHolder) ?: super.getSwipeDirs(recyclerView, viewHolder)


    override fun getDragDirs(recyclerView: RecyclerView, viewHolder: ViewHolder): Int =
            swipeDragAdaptep.getDragDirs(viewHolder.adapterPosition) ?: super.getDragDirs(recyclerView, viewHolder)

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Draws only for swipes toward the start edge: leftward (dX < 0) in LTR, rightward (dX >
        // 0) in RTL.
        if (actionState == ACTION_STATE_SWIPE && (dX < 0 && !isRtl || dX > 0 && isRtl)) {
            val view = viewHolder.itemView
            val swipeRectRight = if (isRtl) view.left.toFloat() else view.right.toFloat()
            val directionDegree = if (isRtl) -1 else 1
            // The rectangle reaches swipeRectOffset past the swiped distance. In LTR with
            // view.right = 1000, dX = -300 and an offset of 24 px, it spans from 676 to 1000.
            val swipeRectLeft = swipeRectRight + dX - swipeRectOffset * directionDegree
            c.drawRoundRect(swipeRectLeft, view.top.toFloat(), swipeRectRight, view.bottom.toFloat(), swipeRectCornerRadius, swipeRectCornerRadius, swipeRectPaint)
            // The text sits swipeTextOffset inside the anchored edge. In LTR its right end lies
            // 16dp from view.right.
            val swipeTextStart = if (isRtl) swipeRectRight + swipeTextOffset else swipeRectRight - (swipeTextOffset + swipeTextWidth)
            // Centres the text box vertically, then subtracts ascent to turn its top into a
            // baseline. With top 0, bottom 100, height 40 and ascent -30, the baseline is 30 + 30
            // = 60.
            val swipeTextTop = view.top + (view.bottom - view.top - swipeTextHeight) / 2 - swipeTextPaint.ascent()
            c.drawText(swipeText, swipeTextStart, swipeTextTop, swipeTextPaint)
        }
        // super still translates the item view by dX/dY for every action state.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Both flags default to false, which turns off swipe and long-press drag.
     */
    data class Arguments constructor(
            val canSwipe: Boolean = false,
            val canDrag: Boolean = false
    )

    override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        /**
         * Sets the flag so clearView can tell that this interaction was a drag.
         */
        if (actionState == ACTION_STATE_DRAG && viewHolder != null) {
            isLastActionDrag = true
            swipeDragAdaptep.onStartDrag(viewHolder)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // clearView also runs after swipes; the flag limits onEndDrag to interactions that began
        // as drags.
        if (isLastActionDrag) {
            isLastActionDrag = false
            swipeDragAdaptep.onEndDrag(viewHolder)
        }
    }

}
