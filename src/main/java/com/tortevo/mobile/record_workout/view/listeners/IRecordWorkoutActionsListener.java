/*
 * Six no-argument callbacks, one for each tappable action; the implementer decides what each tap
 * does.
 */
package com.tortevo.mobile.record_workout.view.listeners;

public interface IRecordWorkoutActionsListener {
    void onCreateAccountClicked();

    void onLinkAccountClicked();

    void onOpenEgymClicked();

    void onRecordManuallyClicked();

    void onLearnMoreClicked();

    void onXCaptureClicked();
}
