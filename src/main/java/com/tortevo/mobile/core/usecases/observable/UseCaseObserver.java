package com.tortevo.mobile.core.usecases.observable;

/**
 * Receives the outcome of a use case: onStarted, then onData (any number of times) or onError, then onFinished.
 */
public interface UseCaseObserver<T> {

    default void onStarted() {
    }

    default void onData(T data) {
    }

    default void onError(Throwable error) {
    }

    default void onFinished() {
    }
}
