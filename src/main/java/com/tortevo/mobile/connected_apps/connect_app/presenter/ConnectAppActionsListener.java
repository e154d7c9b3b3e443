package com.tortevo.mobile.connected_apps.connect_app.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ConnectAppActionsListener {
    void onConnect();
}
