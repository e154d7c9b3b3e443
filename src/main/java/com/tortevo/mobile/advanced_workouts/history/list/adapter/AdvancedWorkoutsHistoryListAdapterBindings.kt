package com.tortevo.mobile.advanced_workouts.history.list.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.core.listeners.OnSelectedListener
import java.util.function.Function

/** A tapped exercise row opens the exercise. */
internal fun AdvancedWorkoutsHistoryListAdapter.exerciseDatabaseAdapterBinding() =
    Function<AdvancedWorkoutsExerciseDatabase, OnSelectedListener> { item ->
        OnSelectedListener { actionsListenerProvider.get().onExerciseSelected(item) }
    }

/** A tapped workout row opens the workout; it is editable when all its exercises are. */
internal fun AdvancedWorkoutsHistoryListAdapter.groupedWorkoutAdapterBinding() =
    Function<GroupedWorkout, OnSelectedListener> { item ->
        OnSelectedListener {
            actionsListenerProvider.get().onWorkoutSelected(
                item.history.history.code, item.workoutType, item.history.completedExercises.all { it.editable })
        }
    }

/** A tapped day header folds or unfolds the day; the last day unfolded is scrolled into view. */
internal fun AdvancedWorkoutsHistoryListAdapter.sectionAdapterBinding() =
    Function<HistoryListSection, OnSelectedListener> { section ->
        OnSelectedListener {
            toggleSection(section)
            if (isSectionExpand(section)) scrollToItemsIfNeed(section)
        }
    }
