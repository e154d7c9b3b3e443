/*
 * Holds a machine type's title as a plain mutable value for display.
 */
package com.tortevo.mobile.workouts.machine_type.viewmodel;

public class WorkoutMachineTypeViewModel {
    private String title;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
