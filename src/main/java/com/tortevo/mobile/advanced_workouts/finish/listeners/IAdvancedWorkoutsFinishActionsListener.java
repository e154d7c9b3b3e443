package com.tortevo.mobile.advanced_workouts.finish.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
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
