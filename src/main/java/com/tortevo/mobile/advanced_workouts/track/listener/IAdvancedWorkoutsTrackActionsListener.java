package com.tortevo.mobile.advanced_workouts.track.listener;

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;

/** The track screen's actions: its buttons, and an exercise ticked off, removed, opened or edited. */
public interface IAdvancedWorkoutsTrackActionsListener {

    void onAddMoreExercises();

    void onCompleteWorkout();

    void onCompleteWorkoutsConfirmed();

    void onCheckExercise(AdvancedWorkoutsExercise exercise);

    void onShowGuide(AdvancedWorkoutsExercise exercise);

    void onExerciseRemoved(AdvancedWorkoutsExercise exercise);

    void onBackPressed();

    void onBackPressedApproved();

    void trackExpandExercise(AdvancedWorkoutsExercise exercise);

    void trackEditExercise(AdvancedWorkoutsExercise exercise);
}
