/*
 * Receives a click on the MyZone entry of the connected apps list.
 */
package com.tortevo.mobile.connected_apps.list.view.listeners;

public interface ConnectedAppMyZoneActionListener {
    void onMyZoneClicked();
}
