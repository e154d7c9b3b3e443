package com.tortevo.mobile.core.preference;

import androidx.lifecycle.Observer;

import com.tortevo.mobile.core.usecases.observable.Subscription;

/**
 * One stored value.
 */
public interface IPreference<T> {

    T get();

    void set(T value);

    /**
     * @return whether a value is stored under this preference's key
     */
    boolean isSet();

    /**
     * Calls the observer with each new value set (on the main thread), until unsubscribed.
     */
    Subscription subscribeOnUpdates(Observer<T> observer);

    /**
     * Ends every subscription made through subscribeOnUpdates: their observers are no longer called. A preference
     * that keeps no observers has nothing to end.
     */
    default void unsubscribe() {
    }
}
