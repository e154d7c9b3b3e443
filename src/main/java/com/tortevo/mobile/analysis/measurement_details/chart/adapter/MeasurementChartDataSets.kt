package com.tortevo.mobile.analysis.measurement_details.chart.adapter

import android.graphics.Color
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

/** An invisible line over the whole timeline: it gives the chart its x range even where no value is. */
internal fun List<Entry>.toFakeLineDataSet(): LineDataSet = LineDataSet(this, "").apply {
    color = Color.TRANSPARENT
    setDrawCircles(false)
    setDrawValues(false)
    setDrawHighlightIndicators(false)
}

/** Splits the entries (x in epoch days) where two neighbours lie more than [days] apart, so no line spans the gap. */
internal fun List<Entry>.chunkedByDays(days: Long): List<List<Entry>> {
    val chunks = mutableListOf<MutableList<Entry>>()
    forEach { entry ->
        val last = chunks.lastOrNull()?.lastOrNull()
        if (last == null || entry.x - last.x > days) chunks.add(mutableListOf(entry)) else chunks.last().add(entry)
    }
    return chunks
}

/** One line per chunk in the interpretation's colour, with dots at the values. */
internal fun List<List<Entry>>.toLineDataSets(color: Int, filledLine: Boolean): List<LineDataSet> = map { entries ->
    LineDataSet(entries, "").apply {
        this.color = color
        circleColor = color
        setDrawCircleHole(!filledLine)
        setDrawValues(false)
        setDrawHorizontalHighlightIndicator(false)
    }
}
