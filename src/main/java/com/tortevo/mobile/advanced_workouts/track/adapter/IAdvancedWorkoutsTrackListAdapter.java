package com.tortevo.mobile.advanced_workouts.track.adapter;

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;

import java.util.List;

/** The list of a workout's exercises (tracking, or a template being edited). */
public interface IAdvancedWorkoutsTrackListAdapter {

    List<AdvancedWorkoutsExercise> getExercises();

    void setDataToDisplay(AdvancedWorkoutsTrackListAdapterArguments data);

    void onExerciseChecked(int position, AdvancedWorkoutsExercise exercise);

    void onCompleteWorkout();

    void resetFirstVisit();

    void releaseViewComponents();
}
