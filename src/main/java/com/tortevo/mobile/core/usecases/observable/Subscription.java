package com.tortevo.mobile.core.usecases.observable;

/**
 * A running use case that can be cancelled. The same contract as {@link com.tortevo.mobile.core.usecases.Subscription},
 * which screens hold their subscriptions as.
 */
public interface Subscription extends com.tortevo.mobile.core.usecases.Subscription {
}
