/*
 * Backs the goal center tabs with a RecyclerView adapter whose two items are whole pages. The
 * presenter hands it the running and reached goals through setGoals, which replaces both lists and
 * redraws. Each page is a vertical LinearLayout that is rebuilt on every bind, with one TextView
 * per goal.
 */
package com.tortevo.mobile.goal_center_2.ui.tabs.screen.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.model.Goal
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The goal center's two pages: the member's running goals ("Your goals") and the goals they reached ("Completed"),
 * each a list of the goals' names with how far they got, or a line saying there are none.
 */
@ScreenScope
class GoalCenterPagerAdapter @Inject constructor() : RecyclerView.Adapter<GoalCenterPagerAdapter.Page>() {

    /**
     * There are always two pages: index 0 holds running goals and index 1 holds reached goals.
     * Both start empty, so each tab shows the no-goals line until setGoals runs.
     */
    private var pages: List<List<Goal>> = listOf(emptyList(), emptyList())

    fun setGoals(active: List<Goal>, completed: List<Goal>) {
        pages = listOf(active, completed)
        // The whole data set is refreshed because both pages may change at once.
        notifyDataSetChanged()
    }

    override fun getItemCount() = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Page(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    })

    override fun onBindViewHolder(holder: Page, position: Int) {
        val list = holder.itemView as LinearLayout
        // A recycled page still holds the previous page's rows, so they are cleared before new
        // rows are added.
        list.removeAllViews()
        val goals = pages[position]
        // An empty list gives a page with only the no-goals line.
        if (goals.isEmpty()) {
            list.addView(TextView(list.context).apply { setText(R.string.goal_center_no_goals) })
        }
        goals.forEach { goal ->
            list.addView(TextView(list.context).apply {
                text = context.getString(R.string.goal_center_goal_progress_S,
                    goal.name, format(goal.currentValue), format(goal.targetValue))
            })
        }
    }

    /**
     * Whole numbers drop their fraction, so 12.0 shows as "12" while 12.5 stays "12.5".
     */
    private fun format(value: Double) = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

    class Page(view: LinearLayout) : RecyclerView.ViewHolder(view)
}
