/*
 * Holds one row of the connected apps list: the app's name, its icon and whether it is connected.
 * The row built in ConnectedAppsActivity sets only the name and the connected flag, so its icon
 * stays null.
 */
package com.tortevo.mobile.connected_apps.list.viewmodel;

public class ConnectableAppViewModel {
    private String icon;
    private boolean connected;
    private String name;


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean getConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
