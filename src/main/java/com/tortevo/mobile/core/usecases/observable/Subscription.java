package com.tortevo.mobile.core.usecases.observable;

/**
 * A running use case that can be cancelled.
 */
public interface Subscription {

    void unsubscribe();

    boolean isUnsubscribed();
}
