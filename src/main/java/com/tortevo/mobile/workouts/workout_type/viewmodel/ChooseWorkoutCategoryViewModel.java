/*
 * Holds the title a category row binds; CreateOrEditWorkoutActivity sets it before binding.
 */
package com.tortevo.mobile.workouts.workout_type.viewmodel;

public class ChooseWorkoutCategoryViewModel {
    private String title;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
