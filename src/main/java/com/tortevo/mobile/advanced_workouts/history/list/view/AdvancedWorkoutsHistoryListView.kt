/*
 * Android screen view for workout history that shows one RecyclerView and switches it between a
 * weekly and a monthly adapter, each paired with its own swipe/drag ItemTouchHelper.
 * initViewComponents must run first: it creates the layout manager, wires the pull-to-refresh
 * gesture to the actions listener and starts in weekly mode. The four show methods make exactly
 * one of list, progress, empty or error visible. Pull-to-refresh progress is toggled separately,
 * and short toasts report delete, update and offline-sync outcomes.
 */
package com.tortevo.mobile.advanced_workouts.history.list.view

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ViewAdvancedWorkoutsHistoryListBinding
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryListAdapter
import com.tortevo.mobile.advanced_workouts.history.list.adapter.IAdvancedWorkoutsHistoryListAdapter
import com.tortevo.mobile.advanced_workouts.history.list.listeners.IAdvancedWorkoutsHistoryListActionsListener
import com.tortevo.mobile.advanced_workouts.history.list.viewmodel.AdvancedWorkoutsHistoryListViewModel
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
internal class AdvancedWorkoutsHistoryListView(
    private val weeklyAdapter: IAdvancedWorkoutsHistoryListAdapter,
    private val monthlyAdapter: IAdvancedWorkoutsHistoryListAdapter,
    private val toaster: IToaster,
    private val weeklySwipeDragItemHelperCallback: SwipeDragItemHelperCallback,
    private val monthlySwipeDragItemHelperCallback: SwipeDragItemHelperCallback)
    : DataBindingView<ViewAdvancedWorkoutsHistoryListBinding, AdvancedWorkoutsHistoryListViewModel, IAdvancedWorkoutsHistoryListActionsListener>(R.layout.view_advanced_workouts_history_list),
    IAdvancedWorkoutsHistoryListView {

    /**
     * Assigned only in initViewComponents, so calling scrollToPosition before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listLayoutManager: LinearLayoutManager
    /**
     * One helper per adapter; at most one of them is attached to the RecyclerView at a time.
     */
    private val weeklyTouchHelper = ItemTouchHelper(weeklySwipeDragItemHelperCallback)
    private val monthlyTouchHelper = ItemTouchHelper(monthlySwipeDragItemHelperCallback)

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        listLayoutManager = LinearLayoutManager(viewContext)

        binding.recyclerView.apply {
            // The cast requires the injected interface to be the concrete adapter class, otherwise
            // it throws ClassCastException; weekly is the starting mode.
            adapter = weeklyAdapter as AdvancedWorkoutsHistoryListAdapter
            layoutManager = listLayoutManager
            this.itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getColor(viewContext, R.color.light_gray),
                    viewContext.resources.getDimension(R.dimen.thin_divider_height).toInt()))
        }
        binding.swipeRefreshLayout.apply {
            setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light)
            // The spinner this gesture starts stays on until hideNonBlockingProgress sets
            // isRefreshing to false.
            setOnRefreshListener { actionsListener.onRefreshClicked() }
        }
        binding.refresh.backgroundTintList = ColorStateList.valueOf(
            BrandingColorFactory.getMainLightColor(viewContext))
        // Matches the weekly adapter set above; showMonthlyView later swaps this helper for the
        // monthly one.
        weeklyTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    /**
     * Each of these four methods shows one view and hides the other three, so the states never
     * overlap.
     */
    override fun showListView() {
        binding.recyclerView.setVisible()
        binding.progress.setGone()
        binding.emptyView.setGone()
        binding.errorView.setGone()
    }

    override fun showProgressView() {
        binding.recyclerView.setGone()
        binding.progress.setVisible()
        binding.emptyView.setGone()
        binding.errorView.setGone()
    }

    override fun showEmptyView() {
        binding.recyclerView.setGone()
        binding.progress.setGone()
        binding.emptyView.setVisible()
        binding.errorView.setGone()
    }

    override fun showErrorView() {
        binding.recyclerView.setGone()
        binding.progress.setGone()
        binding.emptyView.setGone()
        binding.errorView.setVisible()
    }

    override fun showNonBlockingProgress() {
        // Posting runs the change on the view's message queue rather than immediately, and the
        // same happens in hideNonBlockingProgress.
        binding.swipeRefreshLayout.post {
            binding.swipeRefreshLayout.isRefreshing = true
        }
    }

    override fun hideNonBlockingProgress() {
        binding.swipeRefreshLayout.post {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun scrollToPosition(position: Int) {
        val itemCount = listLayoutManager.itemCount

        // Clamps to the last item and puts the target at the top with zero offset; with 5 items,
        // position 7 gives 7 + 1 > 5 and scrolls to 4, while position 4 gives 5 > 5, false, and
        // scrolls to 4 directly.
        listLayoutManager.scrollToPositionWithOffset(
            if (position + 1 > itemCount)
                itemCount - 1
            else
                position
            , 0)
    }

    override fun showWeeklyView() {
        binding.recyclerView.adapter = weeklyAdapter as AdvancedWorkoutsHistoryListAdapter
        // Detaching the monthly helper first leaves swipe and drag gestures handled only by the
        // weekly callback, whose adapter is now shown.
        monthlyTouchHelper.attachToRecyclerView(null)
        weeklyTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    override fun showMonthlyView() {
        binding.recyclerView.adapter = monthlyAdapter as AdvancedWorkoutsHistoryListAdapter
        // Mirrors showWeeklyView, detaching the weekly helper so only the monthly callback sees
        // gestures.
        weeklyTouchHelper.attachToRecyclerView(null)
        monthlyTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    override fun showWorkoutDeleted() {
        // The three methods from here down show a short toast and leave the visible list state
        // unchanged.
        toaster.show(R.string.workout_deleted_message)
    }

    override fun showWorkoutUpdated() {
        toaster.show(R.string.workout_updated_message)
    }

    override fun showWorkoutsWillSyncLater() {
        toaster.show(R.string.submit_workout_offline_message)
    }
}
