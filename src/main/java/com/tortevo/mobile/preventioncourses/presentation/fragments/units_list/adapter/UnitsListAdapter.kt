/*
 * RecyclerView adapter for a course's units. setData replaces the list and redraws every row. Each
 * row shows a number taken from its position, the unit's name and minutes, and a status label from
 * the member's progress. A tap passes the unit to the listener.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.model.ProgressStatus
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListActionsListener
import javax.inject.Inject
import javax.inject.Provider

/** The rows of a course's units: number and name, length and where the member stands; a tap goes to the listener. */
class UnitsListAdapter @Inject constructor(
    private val listener: Provider<UnitsListActionsListener>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setData, so the list starts with no rows.
     */
    private var units: List<UnitExt> = emptyList()

    fun setData(units: List<UnitExt>) {
        this.units = units
        // Redraws all rows, since no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = units.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_course_unit, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val unit = units[position]
        val resources = holder.itemView.resources
        holder.itemView.findViewById<TextView>(R.id.unit_name).text =
            resources.getString(R.string.course_unit_name, position + 1, unit.unit.name)
        holder.itemView.findViewById<TextView>(R.id.unit_duration).text =
            resources.getString(R.string.course_minutes, unit.unit.durationMins)
        holder.itemView.findViewById<TextView>(R.id.unit_status).apply {
            // A unit without progress hides its status label.
            visibility = if (unit.progress == null) View.GONE else View.VISIBLE
            // The else branch covers LOCKED and a missing status; for a unit without progress the
            // text is set but hidden.
            text = when (unit.progress?.status) {
                ProgressStatus.COMPLETED -> resources.getString(R.string.course_status_completed)
                ProgressStatus.IN_PROGRESS -> resources.getString(R.string.course_status_in_progress)
                ProgressStatus.UNLOCKED -> resources.getString(R.string.course_status_open)
                else -> resources.getString(R.string.course_status_locked)
            }
        }
        // The listener is fetched from the Provider at tap time, not when the adapter is built.
        holder.itemView.setOnClickListener { listener.get().onUnitClicked(unit) }
    }
}
