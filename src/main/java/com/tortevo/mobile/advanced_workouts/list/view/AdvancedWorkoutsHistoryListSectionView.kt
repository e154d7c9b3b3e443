package com.tortevo.mobile.advanced_workouts.list.view

import android.view.View
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ListSectionItemWorkoutsHistoryHeaderBinding
import com.tortevo.mobile.advanced_workouts.history.list.viewmodel.HistoryListSectionViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

/**
 * A day's header in the workouts history: date, calories and activity points of the day; a tap folds or unfolds the
 * day. Under the activity level the days don't fold, so the arrow is left out.
 */
class AdvancedWorkoutsHistoryListSectionView(private val isActivityLevelsHistory: Boolean) :
    DataBindingView<ListSectionItemWorkoutsHistoryHeaderBinding, HistoryListSectionViewModel, OnSelectedListener>(
        R.layout.list_section_item_workouts_history_header) {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        if (isActivityLevelsHistory) binding.arrow.visibility = View.GONE
    }

    override fun setActionsListener(actionsListener: OnSelectedListener?) {
        super.setActionsListener(if (isActivityLevelsHistory) null else actionsListener)
    }
}
