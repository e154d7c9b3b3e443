package com.tortevo.mobile.record_workout.egym_app_tour.view.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface EGymAppTourActionsListener {
    void linkAccount();

    void openEGym();

    void createAccount();
}
