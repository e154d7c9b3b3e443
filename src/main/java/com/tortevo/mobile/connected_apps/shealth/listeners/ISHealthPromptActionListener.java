/*
 * Receives the connect click of the S Health prompt.
 */
package com.tortevo.mobile.connected_apps.shealth.listeners;

public interface ISHealthPromptActionListener {
    void onConnectClicked();
}
