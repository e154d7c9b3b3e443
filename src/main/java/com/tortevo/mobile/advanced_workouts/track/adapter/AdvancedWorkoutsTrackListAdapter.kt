package com.tortevo.mobile.advanced_workouts.track.adapter

import android.content.Context
import android.text.SpannableString

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsDataHelper
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackActionsListener
import com.tortevo.mobile.advanced_workouts.track.view.AdvancedWorkoutsTrackListItemView
import com.tortevo.mobile.advanced_workouts.track.viewmodel.AdvancedWorkoutsTrackListItemViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.presentation.RecyclerViewHolder
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemTouchHelperAdapter
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope

import `j$`.util.function.BiFunction

import java.util.Collections

import javax.inject.Provider

@ScreenScope
class AdvancedWorkoutsTrackListAdapter(
    private val context: Context,
    private val exerciseListUIAttributesConverter: ExerciseListUIAttributesConverter,
    private val userProfileMetricSet: UserProfileMetrics,
    private val exerciseDetailArguments: ExerciseDetailArguments,
    internal val attributesUseCase: AttributesUseCase,
    internal val actionsListenerProvider: Provider<@JvmSuppressWildcards IAdvancedWorkoutsTrackActionsListener>
) : MVPTransformAdapter<AdvancedWorkoutsTrackListAdapterArguments>(),
    IAdvancedWorkoutsTrackListAdapter,
    SwipeDragItemTouchHelperAdapter {

    private val bgIconUnchecked by lazy { context.getDrawable(R.drawable.bg_exercise_unchecked)!! }
    private val bgIconChecked by lazy { BrandingDrawableFactory.getBrandedSolidBg(context) }

    private var isFirstVisit = true

    internal var expandedIndex = -1
    internal var prevExpandedIndex = -1

    internal var animateExpanded = false
    internal var animateCollapsed = false

    private lateinit var recyclerView: RecyclerView

    @Suppress("UNCHECKED_CAST")
    override fun transformData(data: AdvancedWorkoutsTrackListAdapterArguments): List<Any> {
        val exercises = data.exercises
        val exercise = exercises.getOrNull(0)
        if (isFirstVisit && exercise != null && !exercise.isChecked &&
            exercise.categoryCode != "egym_circle") {
            expandedIndex = 0
            animateExpanded = true
        }
        isFirstVisit = false

        return exercises.toList() as List<Any>
    }

    override fun subadapters(): List<Subadapter<*, *, *, Any>> = listOf(
        Subadapter.create(
            { item: Any -> item is AdvancedWorkoutsExercise },
            Transformator.Functional(
                { AdvancedWorkoutsTrackListItemView(userProfileMetricSet, context) },
                BiFunction<AdvancedWorkoutsExercise, Int?, AdvancedWorkoutsTrackListItemViewModel> { exercise, position ->
                    val shouldAnimateItem = when {
                        position == expandedIndex && animateExpanded -> {
                            animateExpanded = false
                            true
                        }
                        position == prevExpandedIndex && animateCollapsed -> {
                            animateCollapsed = false
                            true
                        }
                        else -> false
                    }
                    AdvancedWorkoutsTrackListItemViewModel(
                        SpannableString(exercise.label),
                        if (position != expandedIndex) 3 else 4,
                        exercise.icons,
                        R.drawable.ic_egym_workout_outlined,
                        exerciseListUIAttributesConverter.convert(exercise),
                        exercise.categoryLabel,
                        exercise.isChecked,
                        null,
                        ExerciseDetailsDataHelper.getViewModel(
                            exercise,
                            userProfileMetricSet,
                            context,
                            exerciseDetailArguments
                        ),
                        domainData.isCheckEnabled,
                        when {
                            !domainData.isCheckEnabled -> null
                            exercise.isChecked -> bgIconChecked
                            else -> bgIconUnchecked
                        },
                        !exercise.isChecked && exercise.categoryCode != "egym_circle",
                        position == expandedIndex,
                        shouldAnimateItem,
                        exercise.notes
                    )
                },
                { actionsListenerProvider.get() }
            )
        )
    )

    override fun getExercises(): List<AdvancedWorkoutsExercise> = items.mapNotNull { it as? AdvancedWorkoutsExercise }

    override fun onExerciseChecked(position: Int, exercise: AdvancedWorkoutsExercise) {
        if (position == expandedIndex) {
            prevExpandedIndex = expandedIndex
            expandedIndex = -1
            animateCollapsed = true
        }
        notifyItemChanged(position)
    }

    override fun onCompleteWorkout() {
        if (expandedIndex == -1) {
            return
        }
        val prevIndex = expandedIndex
        prevExpandedIndex = prevIndex
        expandedIndex = -1
        notifyItemChanged(prevIndex)
    }

    override fun resetFirstVisit() {
        isFirstVisit = false
    }

    override fun releaseViewComponents() {
        repeat(itemCount) { position ->
            val holder: RecyclerViewHolder<*>? = recyclerView.findViewHolderForLayoutPosition(position) as RecyclerViewHolder<*>?
            holder?.view?.releaseViewComponents()
        }
    }

    override fun getDragDirs(position: Int): Int? {
        return null
    }

    override fun canDropOver(currentPosition: Int, targetPosition: Int): Boolean {
        return true
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition == expandedIndex) {
            expandedIndex = toPosition
        } else if (toPosition == expandedIndex) {
            expandedIndex = fromPosition
        }
        if (fromPosition == prevExpandedIndex) {
            prevExpandedIndex = toPosition
        } else if (toPosition == prevExpandedIndex) {
            prevExpandedIndex = fromPosition
        }
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemSwipe(position: Int, direction: Int) {
        val item = items[position]
        if (item is AdvancedWorkoutsExercise) {
            val actionsListener = actionsListenerProvider.get()
            actionsListener?.onExerciseRemoved(item)
        }

        if (position == expandedIndex) {
            expandedIndex = -1
        } else if (position < expandedIndex) {
            expandedIndex -= 1
        }

        if (position == prevExpandedIndex) {
            prevExpandedIndex = -1
        } else if (position < prevExpandedIndex) {
            prevExpandedIndex -= 1
        }
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int? {
        val exercise = items[viewHolder.adapterPosition]
        return if (exercise is AdvancedWorkoutsExercise) {
            if (exercise.isChecked) {
                ItemTouchHelper.ACTION_STATE_IDLE
            } else {
                ItemTouchHelper.START
            }
        } else {
            ItemTouchHelper.START
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as RecyclerViewHolder<*>
        val view = holder.view as AdvancedWorkoutsTrackListItemView
        view.setDragActiveState()
    }

    override fun onEndDrag(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as RecyclerViewHolder<*>
        val view = holder.view as AdvancedWorkoutsTrackListItemView
        view.setDragIdleState()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onViewDetachedFromWindow(holder: RecyclerViewHolder<BaseDataView2<Any, Any>>) {
        holder.view.releaseViewComponents()
        super.onViewDetachedFromWindow(holder)
    }

    internal fun isItemVisible(position: Int): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        return firstVisiblePosition <= position && lastVisiblePosition >= position
    }
}
