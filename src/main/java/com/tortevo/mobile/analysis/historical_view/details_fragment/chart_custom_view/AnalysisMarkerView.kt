/*
 * Chart marker for single-value entries, showing the formatted y value with a unit and the date of
 * the touched point. It also draws a small dot at that point. The base draw call asks
 * getOffsetForDrawingAtPoint for the offset, which stores the point in xPos and yPos. The dot is
 * then painted there in the active branding colour. Horizontal clamping works like the blood
 * pressure marker, except that the right edge keeps no side margin.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment.chart_custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.util.UIUtils
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

internal class AnalysisMarkerView(
    context: Context, layoutResource: Int,
    private val markerUnit: String,
    private val numbersAfterDot: Int,
    private val markerDates: List<String>
) : MarkerView(context, layoutResource) {

    companion object {
        private val CIRCLE_RADIUS = UIUtils.dpToPx(2)
        private val MARKER_BOTTOM_MARGIN = UIUtils.dpToPx(3)
        private val SIDE_MARGIN = UIUtils.dpToPx(16)
    }

    /**
     * xPos and yPos are written by getOffsetForDrawingAtPoint and read by draw. They hold the last
     * touched point in chart pixels.
     */
    private var xPos: Float = 0f
    private var yPos: Float = 0f
    private val uiScreenWidth: Int = UIUtils.getScreenWidth(context)
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Locale.US keeps '.' as the decimal separator whatever the device locale. With grouping off
     * and numbersAfterDot 1, 1234.56 is formatted as "1234.6".
     */
    private val numberFormat by lazy {
        val numberFormat = NumberFormat.getInstance(Locale.US)
        numberFormat.isGroupingUsed = false
        numberFormat.maximumFractionDigits = numbersAfterDot
        numberFormat
    }
    private val valueText: TextView = rootView.findViewById(R.id.value_text)
    private val dateText: TextView = rootView.findViewById(R.id.date_text)
    private val triangleView: View = rootView.findViewById(R.id.triangle)

    override fun draw(canvas: Canvas, posx: Float, posy: Float) {
        // This must run before the circle is drawn, because it triggers the offset computation
        // that updates xPos and yPos.
        super.draw(canvas, posx, posy)
        // The colour is read on every draw, so the dot follows the current branding colour.
        paint.color = BrandingColorFactory.getActiveDynamicColor(context)
        canvas.drawCircle(xPos, yPos, CIRCLE_RADIUS.toFloat(), paint)
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The x value is rounded and used as an index into markerDates, so it must fall within the
        // list's range.
        dateText.text = markerDates[e.x.roundToInt()]
        // For example, y 72.46 with unit "kg" and one fraction digit shows "72.5 kg".
        valueText.text = String.format("%s %s", numberFormat.format(e.y), markerUnit)
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        xPos = posX
        yPos = posY
        val amountX: Int
        when {
            (width / 2).toFloat() > posX -> {
                // On the left edge the popup starts SIDE_MARGIN from the screen edge. The triangle
                // moves left by the gap between the popup centre and the point.
                amountX = SIDE_MARGIN - posX.toInt()
                triangleView.translationX = posX - width / 2 - SIDE_MARGIN
            }
            uiScreenWidth - posX < (width / 2).toFloat() -> {
                // On the right edge the popup's right side lands exactly at the screen width, with
                // no margin. The triangle moves right by the same amount the popup was shifted
                // left.
                amountX = (uiScreenWidth - posX - width).toInt()
                triangleView.translationX = posX - uiScreenWidth + width / 2
            }
            else -> {
                amountX = -(width / 2f).toInt()
                triangleView.translationX = 0f
            }
        }

        // The negative y places the popup's bottom MARKER_BOTTOM_MARGIN above the point, leaving
        // room for the dot.
        return MPPointF.getInstance(amountX.toFloat(), -(height + MARKER_BOTTOM_MARGIN).toFloat())
    }

}
