/*
 * Receives a click on the Xid settings entry of the connected apps list.
 */
package com.tortevo.mobile.connected_apps.list.view.listeners;

public interface ConnectedAppXidSettingsActionListener {
    void onXidSettingsClicked();
}
