package com.tortevo.mobile.advanced_workouts.history.edit.adapter.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IAdvancedWorkoutsEditExerciseActionsListener {
    void onDeleteExercise();

    void onUpdateExercise();

    void onToogleFavorite();
}
