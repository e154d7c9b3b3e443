package com.tortevo.mobile.core.usecases.observable;

/**
 * A subscription to nothing: the starting value before a use case runs.
 */
public class EmptySubscription implements Subscription {

    private boolean unsubscribed;

    @Override
    public void unsubscribe() {
        unsubscribed = true;
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }
}
