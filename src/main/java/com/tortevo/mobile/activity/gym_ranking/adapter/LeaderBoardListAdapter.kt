/*
 * Holds its own copy of the leaderboard rows plus a flag for a trailing progress row, and reports
 * changes to RecyclerView. New data or a new current user redraws every row, while showing or
 * hiding progress inserts or removes only the last position. Positions below items.size are
 * members, and the position at items.size is the progress row. positionOf lets the view find a
 * member's row to scroll to.
 */
package com.tortevo.mobile.activity.gym_ranking.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.dto.LeaderBoardItemDTO
import com.tortevo.mobile.activity.gym_ranking.extensions.toAbbreviation
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The leaderboard rows (rank, initials, name, points; the user's row in bold) and a progress row while loading. */
@ScreenScope
class LeaderBoardListAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ILeaderBoardListAdapter {

    /**
     * The caller's list is copied in on each setDataToDisplay, so later changes to that list do
     * not show until it is passed again.
     */
    private val items = mutableListOf<LeaderBoardItemDTO>()
    private var currentUserId = ""
    private var isProgressShown = false

    override fun setCurrentUserId(exerciserId: String) {
        currentUserId = exerciserId
        // Any row may change its bold state, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun setDataToDisplay(items: List<LeaderBoardItemDTO>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun showProgress() {
        // The guard stops a repeated call from reporting a second insert, which would leave the
        // count RecyclerView was told out of step with getItemCount.
        if (!isProgressShown) {
            isProgressShown = true
            // The progress row sits right after the last member, so its position equals
            // items.size.
            notifyItemInserted(items.size)
        }
    }

    override fun hideProgress() {
        if (isProgressShown) {
            isProgressShown = false
            // The position comes from the current size, the same place getItemViewType puts the
            // progress row.
            notifyItemRemoved(items.size)
        }
    }

    /** The row of the member, or -1 when the member is not loaded. */
    fun positionOf(exerciserId: String): Int = items.indexOfFirst { it.exerciserId == exerciserId }

    /**
     * One extra row while progress is shown: 20 members give 21.
     */
    override fun getItemCount(): Int = items.size + if (isProgressShown) 1 else 0

    /**
     * Any position past the members is the progress row.
     */
    override fun getItemViewType(position: Int): Int = if (position < items.size) TYPE_ITEM else TYPE_PROGRESS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ITEM) {
            ItemViewHolder(inflater.inflate(R.layout.list_item_gym_ranking_leader_board, parent, false))
        } else {
            // The progress row is never bound, so an anonymous holder is enough.
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_gym_ranking_progress, parent, false)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress holders are skipped, and only member rows receive data.
        if (holder is ItemViewHolder) {
            holder.bind(items[position], items[position].exerciserId == currentUserId)
        }
    }

    private class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rank: TextView = view.findViewById(R.id.tv_leader_board_rank)
        private val initials: TextView = view.findViewById(R.id.tv_leader_board_initials)
        private val name: TextView = view.findViewById(R.id.tv_leader_board_name)
        private val points: TextView = view.findViewById(R.id.tv_leader_board_points)

        fun bind(item: LeaderBoardItemDTO, isCurrentUser: Boolean) {
            // A missing rank or name shows as empty text.
            rank.text = item.rank?.toString() ?: ""
            initials.text = item.exerciserName?.toAbbreviation() ?: ""
            name.text = item.exerciserName ?: ""
            points.text = item.points.toString()
            // Only the name and points turn bold for the user's own row, while the rank and
            // initials keep their style.
            val style = if (isCurrentUser) Typeface.BOLD else Typeface.NORMAL
            name.setTypeface(null, style)
            points.setTypeface(null, style)
        }
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_PROGRESS = 1
    }
}
