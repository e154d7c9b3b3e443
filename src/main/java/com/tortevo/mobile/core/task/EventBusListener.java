package com.tortevo.mobile.core.task;

/**
 * Receives events from the EventBusManager through its onEventMainThread(SomeEvent) methods.
 */
public interface EventBusListener {
}
