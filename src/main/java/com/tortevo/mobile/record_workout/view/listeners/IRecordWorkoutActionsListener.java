package com.tortevo.mobile.record_workout.view.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IRecordWorkoutActionsListener {
    void onCreateAccountClicked();

    void onLinkAccountClicked();

    void onOpenEgymClicked();

    void onRecordManuallyClicked();

    void onLearnMoreClicked();

    void onXCaptureClicked();
}
