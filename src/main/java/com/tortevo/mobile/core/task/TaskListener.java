package com.tortevo.mobile.core.task;

/**
 * A screen that listens to tasks through the listeners it returns (registered while it is resumed).
 */
public interface TaskListener {

    EventBusListener[] getEventBusListeners();
}
