/*
 * Callbacks for the finish screen's actions: finish, finish and save as a template under a chosen
 * label, pick the date and time, and back.
 */
package com.tortevo.mobile.advanced_workouts.finish.listeners;

public interface IAdvancedWorkoutsFinishActionsListener {

    void onFinishWorkout();

    void onFinishAndSaveTemplate();

    void onTemplateLabelChosen(String label);

    void onDateFieldSelected();

    void onDateChanged(int year, int month, int day);

    void onTimeFieldSelected();

    void onTimeChanged(int selectedHours, int selectedMinutes);

    void onBackClicked();
}
