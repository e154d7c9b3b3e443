package com.tortevo.mobile.dashboard3.screen.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IDashboard3ActionsListener {
    void onQuickActionsSelected();

    void onCheckInSelected();

    void onAvatarSelected();
}
