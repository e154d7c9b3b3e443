/*
 * RecyclerView adapter that lays out one month as a flat list of text cells: day-name headers,
 * blank offset cells, then one cell per day. Each cell's type comes only from its position
 * measured against the held CalendarViewModel's sizes. Counting and binding read that same model,
 * so setDataToDisplay and clear refresh the whole grid.
 */
package com.tortevo.mobile.checkin_history.tab_content.adapter

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.checkin_history.tab_content.viewmodel.CalendarEntry
import com.tortevo.mobile.checkin_history.tab_content.viewmodel.CalendarViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The month grid (7 columns): a row of day names, empty cells up to the first day of the month,
 * then one cell per day. A day with a check-in sits in a circle of the brand's colour; today is
 * bold.
 */
@ScreenScope
class CheckInHistoryCalendarAdapter @Inject constructor() : RecyclerView.Adapter<CheckInHistoryCalendarAdapter.CellHolder>() {

    private var data: CalendarViewModel? = null

    fun setDataToDisplay(data: CalendarViewModel) {
        this.data = data
        notifyDataSetChanged()
    }

    fun clear() {
        data = null
        notifyDataSetChanged()
    }

    /**
     * For example, 7 labels, an offset of 3 and 30 days give 40 cells; no data gives 0.
     */
    override fun getItemCount(): Int = data?.let { it.dayLabels.size + it.firstDayOffset + it.entries.size } ?: 0

    override fun getItemViewType(position: Int): Int {
        val data = data ?: return TYPE_EMPTY
        return when {
            position < data.dayLabels.size -> TYPE_HEADER
            position < data.dayLabels.size + data.firstDayOffset -> TYPE_EMPTY
            else -> TYPE_DAY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        // Every cell gets a fixed 40 dp height in pixels; its width fills what the layout manager
        // gives it.
        val size = UIUtils.dpToPx(CELL_SIZE_DP)
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            gravity = Gravity.CENTER
            textSize = if (viewType == TYPE_HEADER) 12f else 14f
        }
        return CellHolder(view)
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val data = data ?: return
        val cell = holder.text
        // Recycled cells can keep a previous day's circle and bold face, so both are reset before
        // each bind.
        cell.background = null
        cell.typeface = Typeface.DEFAULT
        // The day index skips headers and blanks: with 7 labels and an offset of 3, position 12
        // binds entries[2].
        when (getItemViewType(position)) {
            TYPE_HEADER -> cell.text = data.dayLabels[position]
            TYPE_EMPTY -> cell.text = ""
            else -> bindDay(cell, data.entries[position - data.dayLabels.size - data.firstDayOffset])
        }
    }

    private fun bindDay(cell: TextView, entry: CalendarEntry) {
        cell.text = entry.label
        if (entry.isToday) {
            cell.typeface = Typeface.DEFAULT_BOLD
        }
        if (entry.isCheckedIn) {
            // Checked-in days use the action bar's brand colours: its background fills the circle
            // and its text colour is set on the label.
            val color = BrandingColorFactory.getActionBarBackgroundDynamicColor(cell.context)
            cell.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
            }
            cell.setTextColor(BrandingColorFactory.getActionbarTextDynamicColor(cell.context))
        } else {
            // Text colour is set in both branches, so a recycled checked-in cell does not keep the
            // brand text colour.
            cell.setTextColor(DAY_TEXT_COLOR)
        }
    }

    class CellHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_EMPTY = 1
        const val TYPE_DAY = 2
        const val CELL_SIZE_DP = 40
        /**
         * The literal is a Long above the Int range, so toInt keeps its ARGB bits as a colour int.
         */
        const val DAY_TEXT_COLOR = 0xDE000000.toInt()
    }
}
