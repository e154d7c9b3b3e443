package com.tortevo.mobile.connected_apps.shealth.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ISHealthPromptActionListener {
    void onConnectClicked();
}
