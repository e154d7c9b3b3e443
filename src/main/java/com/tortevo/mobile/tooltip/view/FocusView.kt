/*
 * Full-screen overlay that darkens everything and cuts the tooltip's shape out of the dim layer.
 * onDraw first paints a translucent black rectangle over the whole view. It then draws the shape
 * with a CLEAR paint, which erases those pixels to transparent. A finished touch becomes a click,
 * and the click closes the tooltip through the listener unless a click listener on the view
 * handled it.
 */
package com.tortevo.mobile.tooltip.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.tortevo.mobile.tooltip.CircleShape
import com.tortevo.mobile.tooltip.RectangleShape
import com.tortevo.mobile.tooltip.TooltipShape
import com.tortevo.mobile.tooltip.listeners.TooltipActionsListener

/**
 * Dims the whole screen except the highlighted shape; a tap anywhere closes the tooltip.
 */
class FocusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * An alpha of 178 out of 255 gives roughly 70% opaque black.
     */
    private val dimPaint = Paint().apply { color = Color.argb(178, 0, 0, 0) }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private var shape: TooltipShape? = null
    private var actionsListener: TooltipActionsListener? = null

    init {
        // A software layer gives the view its own bitmap, so CLEAR erases only this view's dim
        // paint and not what is drawn below it.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun initFocusView(shape: TooltipShape) {
        this.shape = shape
        invalidate()
    }

    fun initActionsListener(listener: TooltipActionsListener) {
        actionsListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        // With no shape set yet, only the dim rectangle is drawn.
        when (val s = shape) {
            is CircleShape -> canvas.drawCircle(s.xCenterPos, s.yCenterPos, s.radius, clearPaint)
            is RectangleShape -> canvas.drawRoundRect(
                RectF(s.xStartPos, s.yStartPos, s.xStartPos + s.width, s.yStartPos + s.height),
                s.cornerRadius, s.cornerRadius, clearPaint
            )
            null -> Unit
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            performClick()
        }
        // Returning true for every event keeps the whole gesture here, so touches never reach the
        // screen below.
        return true
    }

    override fun performClick(): Boolean {
        // a click listener set on the view (the layout's binding) closes the tooltip itself
        if (!super.performClick()) {
            actionsListener?.onClose()
        }
        return true
    }
}
