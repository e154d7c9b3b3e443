package com.tortevo.mobile.notificationcenter.usecases;

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

/**
 * Loads the user's notifications from the backend into the notification center's storage.
 */
public interface ILoadNotificationsUseCase {

    /**
     * @param observer told when loading ends (may be null)
     * @param forceUpdate load even if loaded a moment ago
     */
    void execute(UseCaseObserver<Integer> observer, boolean forceUpdate);
}
