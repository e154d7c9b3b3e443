package com.tortevo.mobile.advanced_workouts.track.listener;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IAdvancedWorkoutsTrackListItemActionsListener {
    void onCheckExercise();

    void onExerciseSelected();

    void onShowGuide();
}
