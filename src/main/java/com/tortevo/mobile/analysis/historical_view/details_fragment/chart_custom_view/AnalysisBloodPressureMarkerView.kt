/*
 * Chart marker for blood pressure candle entries, showing the reading as "close/open" with the
 * date of the touched point. The library calls refreshContent with the entry and then asks for a
 * drawing offset. That offset places the popup above the point and keeps it inside the screen
 * margins. The triangle pointer is shifted so it still sits over the point when the popup is
 * pushed in from an edge.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment.chart_custom_view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.core.util.UIUtils
import kotlin.math.roundToInt

internal class AnalysisBloodPressureMarkerView(
    context: Context, layoutResource: Int,
    private val markerDates: List<String>
) : MarkerView(context, layoutResource) {

    companion object {
        private val MARKER_MARGIN = UIUtils.dpToPx(16)
    }

    private val uiScreenWidth: Int = UIUtils.getScreenWidth(context)
    private val valueText: TextView = rootView.findViewById(R.id.value_text)
    private val dateText: TextView = rootView.findViewById(R.id.date_text)
    private val triangleView: View = rootView.findViewById(R.id.triangle)

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        if (e is CandleEntry) {
            // Close is shown first, then open, each truncated by toInt; for example close 120.7
            // and open 80.2 give "120/80".
            valueText.text = "${e.close.toInt()}/${e.open.toInt()}"
            // The entry's x is rounded to an index into markerDates, so x values outside the
            // list's range throw.
            dateText.text = markerDates[e.x.roundToInt()]
        }
        // The base class runs after the texts are set, so it measures the layout with the new
        // text.
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val amountX: Int
        when {
            (width / 2).toFloat() > posX -> {
                amountX = MARKER_MARGIN - posX.toInt()
                triangleView.translationX = posX - width / 2 - MARKER_MARGIN
            }
            uiScreenWidth - posX < (width / 2).toFloat() -> {
                // The right-edge case mirrors the left one: the popup's right edge sits M inside
                // the screen width, and the triangle is moved right by the same distance the popup
                // was pushed left.
                amountX = (uiScreenWidth - MARKER_MARGIN - width - posX).toInt()
                triangleView.translationX = posX - uiScreenWidth + width / 2 + MARKER_MARGIN
            }
            else -> {
                amountX = -(width / 2f).toInt()
                triangleView.translationX = 0f
            }
        }

        // A negative y lifts the popup so its bottom sits one margin above the touched point.
        return MPPointF.getInstance(amountX.toFloat(), -(height + MARKER_MARGIN).toFloat())
    }

}
