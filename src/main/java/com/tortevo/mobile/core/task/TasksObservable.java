/*
 * Exposes the shared event bus singleton through an injectable class. Register and unregister pass
 * listeners straight to that bus, so this class holds no state of its own.
 */
package com.tortevo.mobile.core.task;

import com.tortevo.mobile.inject.scopes.ApplicationScope;

import javax.inject.Inject;

/**
 * The event bus that tasks report to, as something to inject.
 */
@ApplicationScope
public class TasksObservable {

    private final EventBusManager eventBusManager = EventBusManager.getInstance();

    @Inject
    public TasksObservable() {
    }

    public void register(EventBusListener listener) {
        eventBusManager.registerListener(listener);
    }

    public void unregister(EventBusListener listener) {
        eventBusManager.unregisterListener(listener);
    }
}
