/*
 * A chart marker that shows the touched entry's y value to one decimal place. When a unit map is
 * supplied, the unit is picked by the data set index of the highlight. The marker is drawn centred
 * above the touched point.
 */
package com.tortevo.mobile.advanced_workouts.history.fitness_machine.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.tortevo.mobile.advanced_workouts.R

@SuppressLint("ViewConstructor")
class TortevoMarkerView(context: Context, layoutResource: Int,
                         private val unitMap: Map<Int, String>) : MarkerView(context, layoutResource) {
    private val tvContent: TextView = findViewById(R.id.tvContent)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (unitMap.isNotEmpty()) {
            // For example, y = 72.46 with unit "bpm" gives "72.5 bpm". An index missing from a
            // non-empty map formats as "null".
            tvContent.text = String.format("%.1f %s", e.y, unitMap[highlight.dataSetIndex])
        } else {
            tvContent.text = String.format("%.1f", e.y)
        }
        // The super call measures and lays out the marker, so it runs after the text is set and
        // the size fits the new text.
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // An offset of minus half the width and minus the full height puts the marker's bottom
        // centre on the point. For example, a 100×40 marker is shifted by (-50, -40).
        return MPPointF.getInstance(-(width.toFloat() / 2), -height.toFloat())
    }
}
