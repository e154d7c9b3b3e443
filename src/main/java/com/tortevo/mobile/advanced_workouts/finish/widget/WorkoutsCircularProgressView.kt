/*
 * A custom View that draws an arc for the share of exercises done and a "done/total" label.
 * setData stores the data, mirrors the label into contentDescription and calls invalidate to
 * request a redraw. onDraw draws nothing until data has been set.
 */
package com.tortevo.mobile.advanced_workouts.finish.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

/** A ring filled to the share of the exercises done, with "done/total" in its middle. */
class WorkoutsCircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    var data: WorkoutsCircularProgressData? = null
        private set

    /**
     * A 12-pixel stroke. onDraw also uses this width to inset the ring's bounds.
     */
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 12f }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 48f }
    private val bounds = RectF()

    fun setData(data: WorkoutsCircularProgressData) {
        this.data = data
        contentDescription = "${data.exercises}/${data.total}"
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        // The branding color is read on each draw, not cached.
        ring.color = BrandingColorFactory.getMainDynamicColor(context)
        // Each edge is inset by the stroke width, so the stroke stays inside the view.
        bounds.set(ring.strokeWidth, ring.strokeWidth, width - ring.strokeWidth, height - ring.strokeWidth)
        // The arc starts at -90°, the top, and sweeps clockwise. Example: 75 percent gives 360 ×
        // 75 / 100 = 270°. Float math keeps fractional angles.
        canvas.drawArc(bounds, -90f, 360f * data.percents / 100, false, ring)
        // Shifting the baseline down by a third of the text size roughly centres the label
        // vertically.
        canvas.drawText("${data.exercises}/${data.total}", width / 2f, height / 2f + text.textSize / 3, text)
    }
}
