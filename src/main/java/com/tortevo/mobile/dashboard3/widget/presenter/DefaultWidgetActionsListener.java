package com.tortevo.mobile.dashboard3.widget.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface DefaultWidgetActionsListener {
    void onWidgetSelected();
}
