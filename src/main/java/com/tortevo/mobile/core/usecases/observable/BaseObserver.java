package com.tortevo.mobile.core.usecases.observable;

import timber.log.Timber;

/**
 * A UseCaseObserver that only logs errors; subclasses override what they need.
 */
public class BaseObserver<T> implements UseCaseObserver<T> {

    @Override
    public void onError(Throwable error) {
        Timber.e(error);
    }
}
