/*
 * Common callback that a registration screen fires when the user skips registration.
 */
package com.tortevo.mobile.egym.registration.view.listeners;

public interface IEGymBaseRegistrationActionsListener {
    void skipRegistration();
}
