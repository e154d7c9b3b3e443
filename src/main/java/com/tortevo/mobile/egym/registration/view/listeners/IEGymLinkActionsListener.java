/*
 * Callbacks from the link screen: forgot password, set password, link, create a new account, or
 * skip.
 */
package com.tortevo.mobile.egym.registration.view.listeners;

public interface IEGymLinkActionsListener extends IEGymBaseRegistrationActionsListener {
    void forgotPassword();

    void setPassword();

    void link();

    void createNewAccountSelected();
}
