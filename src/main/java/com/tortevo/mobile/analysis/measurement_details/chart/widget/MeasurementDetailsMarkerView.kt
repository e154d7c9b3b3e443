/*
 * Draws the chart's highlight popup for a measurement entry. refreshContent fills the date, value
 * and dot colour from the entry's MeasurementDetailsMarkerVM. getOffsetForDrawingAtPoint places
 * the popup above the touched point, shifts it near the screen edges, and records that point. draw
 * then paints a small dot at the recorded point.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.widget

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
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.util.UIUtils
import java.text.NumberFormat
import java.time.format.DateTimeFormatter

@SuppressLint("ViewConstructor")
class MeasurementDetailsMarkerView(context: Context) :
        MarkerView(context, R.layout.analysis_chart_marker) {
    private val dateFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT)
    /**
     * Screen width in pixels, read once; it is used to detect when the popup would cross the right
     * edge.
     */
    private val uiScreenWidth: Int = UIUtils.getScreenWidth(context)
    private val numberFormat by lazy { createNumberFormat() }
    private val valueText: TextView = rootView.findViewById(R.id.value_text)
    private val dateText: TextView = rootView.findViewById(R.id.date_text)
    private val triangleView: View = rootView.findViewById(R.id.triangle)
    private val textContainer: View = rootView.findViewById(R.id.text_container)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var lastMarkerXPos = 0.0f
    private var lastMarkerYPos = 0.0f

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Entries without a MeasurementDetailsMarkerVM show only the popup frame: the texts and
        // triangle are gone and the dot paint gets colour 0, which is fully transparent.
        if (e.data != null && e.data is MeasurementDetailsMarkerVM) {
            textContainer.setVisible()
            triangleView.setVisible()
            val markerVM = e.data as MeasurementDetailsMarkerVM?
            dateText.text = markerVM!!.date.format(dateFormatter)
            // Formats the Y value with the default-locale number format and appends the unit with
            // no space, so 72.5 and "kg" give "72.5kg".
            valueText.text = String.format("%s%s", numberFormat!!.format(e.y), markerVM.unit)
            dotPaint.color = markerVM.dotColor
        } else {
            textContainer.setGone()
            triangleView.setGone()
            dotPaint.color = 0
        }
        super.refreshContent(e, highlight)
    }

    /**
     * Example with width 200, SIDE_MARGIN 40 and posX 50: the left case gives dx -10, so the
     * popup's left edge sits at x 40. The triangle shifts -90 from the popup centre at 140 and
     * lands on x 50. The centre case gives dx -100, centring the popup on posX. The Y offset lifts
     * the popup its full height plus MARKER_BOTTOM_MARGIN above the point.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        lastMarkerXPos = posX
        lastMarkerYPos = posY
        val dx: Int
        if (width / 2 > posX) {
            // left calculate value of dx depends the left screen side
            dx = SIDE_MARGIN - posX.toInt()
            triangleView.translationX = -(width / 2) + posX - SIDE_MARGIN
        } else if (uiScreenWidth - posX < width / 2) {
            //right
            triangleView.translationX = (width / 2) + posX - uiScreenWidth + SIDE_MARGIN
            dx = (uiScreenWidth - SIDE_MARGIN - width - posX).toInt()
        } else {
            //center
            triangleView.translationX = 0.0f
            dx = -(width / 2)
        }
        return MPPointF.getInstance(
                dx.toFloat(),
                (-(height + MARKER_BOTTOM_MARGIN).toFloat())
        )
    }

    /**
     * super.draw gets its offset through getOffsetForDrawingAtPoint, so the stored position is the
     * current point when the dot is painted over the popup.
     */
    override fun draw(canvas: Canvas, posx: Float, posy: Float) {
        super.draw(canvas, posx, posy)
        canvas.drawCircle(
                lastMarkerXPos,
                lastMarkerYPos,
                CIRCLE_RADIUS,
                dotPaint
        )
    }

    private fun createNumberFormat(): NumberFormat? =
            NumberFormat.getInstance()

    companion object {
        private val MARKER_BOTTOM_MARGIN = UIUtils.dpToPx(3)
        private val SIDE_MARGIN = UIUtils.dpToPx(16)
        private val CIRCLE_RADIUS = UIUtils.dpToPx(2).toFloat()
        private const val DATE_FORMAT = "d MMM"
    }
}
