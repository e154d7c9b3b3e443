package com.tortevo.mobile.support.widget.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface SupportWidgetActionsListener {
    void onRequestSupportSelected();

    void onChatSelected();
}
