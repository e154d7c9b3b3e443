/*
 * Carries the screen's taps and the template dialog's label to the presenter, plus the outcome of
 * deleting or updating an exercise, each flagged as done online or not.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.presenter;

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;

/** What the workout details screen tells its presenter. */
public interface WorkoutDetailsActionsListener {
    void onRepeatClicked();

    void onSaveAsTemplateClicked();

    void onTemplateLabelChosen(String label);

    void onDeleteWorkoutClicked();

    void onExerciseSelected(AdvancedWorkoutsExercise exercise);

    void onExerciseDeleted(boolean isDeletedOnline, AdvancedWorkoutsExercise exercise);

    void onExerciseUpdated(boolean isUpdatedOnline);
}
