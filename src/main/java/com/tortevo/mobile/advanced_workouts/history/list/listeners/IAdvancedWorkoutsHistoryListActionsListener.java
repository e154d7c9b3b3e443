/*
 * Callbacks that the history screen's view and list rows raise for the presenter: switching and
 * paging periods, refreshing, opening, adding and removing workouts, and the results of edits made
 * elsewhere.
 */
package com.tortevo.mobile.advanced_workouts.history.list.listeners;

import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType;
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase;

import java.util.List;

/** What the workouts history screen and its list rows tell their presenter. */
public interface IAdvancedWorkoutsHistoryListActionsListener {

    void onRefreshClicked();

    void onExerciseSelected(AdvancedWorkoutsExerciseDatabase exercise);

    /**
     * isEditable is true only when every exercise of the workout is editable.
     */
    void onWorkoutSelected(String historyCode, DaytimeWorkoutType workoutType, boolean isEditable);

    void onExercisesRemove(List<AdvancedWorkoutsExerciseDatabase> exercisesToRemove);

    void onWeeklySelected();

    void onMonthlySelected();

    void onPreviousPeriodClicked();

    void onNextPeriodClicked();

    void scrollToPosition(int position);

    void onSingleExerciseWorkoutDeleted(boolean isDeletedOnline);

    void onSingleExerciseWorkoutUpdated(boolean isUpdatedOnline);

    void onAddWorkoutClicked();
}
