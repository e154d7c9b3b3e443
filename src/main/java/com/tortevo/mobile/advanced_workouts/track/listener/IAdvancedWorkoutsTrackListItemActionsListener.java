/*
 * Callbacks from one track list row, carrying no exercise.
 */
package com.tortevo.mobile.advanced_workouts.track.listener;

public interface IAdvancedWorkoutsTrackListItemActionsListener {
    void onCheckExercise();

    void onExerciseSelected();

    void onShowGuide();
}
