package com.tortevo.mobile.force_update.container.view.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IForceUpdateToContainerActionsListener {
    void updateApp();
}
