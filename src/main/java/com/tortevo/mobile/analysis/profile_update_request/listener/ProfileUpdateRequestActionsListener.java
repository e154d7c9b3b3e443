/*
 * Receives a boolean gender change, a date change given as three ints, and the next tap.
 */
package com.tortevo.mobile.analysis.profile_update_request.listener;

public interface ProfileUpdateRequestActionsListener {
    void onGenderChanged(boolean arg0);

    void onNextClicked();

    void onDateChanged(int arg0, int arg1, int arg2);
}
