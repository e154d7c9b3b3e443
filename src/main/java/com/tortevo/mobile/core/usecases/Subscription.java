package com.tortevo.mobile.core.usecases;

/**
 * A running use case (a coroutine, an observed LiveData) that the caller can stop.
 */
public interface Subscription {

    void unsubscribe();

    boolean isUnsubscribed();
}
