package com.tortevo.mobile.advanced_workouts.training_plans.create.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ICreateTemplateActionListener {
    void onLabelChanged(String label);

    void onCreateTemplate();

    void onAddExercises();
}
