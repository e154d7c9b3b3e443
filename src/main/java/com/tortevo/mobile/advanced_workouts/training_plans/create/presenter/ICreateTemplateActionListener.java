/*
 * Callbacks for label edits and the save and add actions.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.create.presenter;

public interface ICreateTemplateActionListener {
    void onLabelChanged(String label);

    void onCreateTemplate();

    void onAddExercises();
}
