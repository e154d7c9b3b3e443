/*
 * Declares the single callback, onSendClick, for a click on send.
 */
package com.tortevo.mobile.trialpass.presenter;

public interface TrialPassActionsListener {
    void onSendClick();
}
