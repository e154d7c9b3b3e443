package com.tortevo.mobile.core.task.event;

/**
 * How a task ended.
 */
public enum TaskExecutionResult {
    SUCCESS,
    NO_INTERNET_CONNECTION,
    UNAUTHORIZED,
    SERVER_ERROR,
    GENERAL_ERROR
}
