package com.tortevo.mobile.advanced_workouts.history.edit.adapter.listeners;

import com.tortevo.mobile.advanced_workouts.details.listeners.IWorkoutTemplateActionsListener;

/** The edit screen's buttons (favourite, delete, save) and its value fields. */
public interface IAdvancedWorkoutsEditExerciseActionsListener extends IWorkoutTemplateActionsListener {
    void onDeleteExercise();

    void onUpdateExercise();

    void onToogleFavorite();
}
