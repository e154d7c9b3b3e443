package com.tortevo.mobile.advanced_workouts.track.viewmodel;

/** The track screen's progress: the share (percent) of the exercises ticked off. */
public class EditExercisesViewModel {

    public final int progress;

    public EditExercisesViewModel(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
