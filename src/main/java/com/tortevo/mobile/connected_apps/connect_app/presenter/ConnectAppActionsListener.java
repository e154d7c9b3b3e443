/*
 * Receives the connect action of the connect-app screen.
 */
package com.tortevo.mobile.connected_apps.connect_app.presenter;

public interface ConnectAppActionsListener {
    void onConnect();
}
