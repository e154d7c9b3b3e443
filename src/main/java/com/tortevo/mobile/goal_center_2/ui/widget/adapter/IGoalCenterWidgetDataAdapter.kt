/*
 * The contract through which the widget presenter passes the tile's load state to the adapter that
 * fills its view.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.goal_center_2.model.GoalWithProgressHistory

interface IGoalCenterWidgetDataAdapter : IDataAdapter<IGoalCenterWidgetDataAdapter.Args> {
    /**
     * A null goal means none has been loaded yet or the member has none.
     */
    data class Args(
        val goalWithProgressHistory: GoalWithProgressHistory?,
        val isDataLoading: Boolean,
        val isDataLoadFailed: Boolean
    )
}
