/*
 * The single action of the link-email form: its continue button.
 */
package com.tortevo.mobile.login.link_email.listeners;

public interface ILinkEmailActionListener {
    void onContinueClicked();
}
