/*
 * Receives a click on a connectable app row.
 */
package com.tortevo.mobile.connected_apps.list.view.listeners;

public interface ConnectableAppActionListener {
    void onConnectableAppClicked();
}
