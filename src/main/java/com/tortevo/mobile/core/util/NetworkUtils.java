package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase;

import io.reactivex.Observable;

/**
 * Network checks for Rx streams.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * The source when the device is online (checked on subscription), else an error NoInternetException.
     */
    public static <T> Observable<T> ifOnline(Observable<T> source, INetworkInfoUseCase networkInfoUseCase) {
        return Observable.defer(() -> networkInfoUseCase.isConnectedToNetwork()
                ? source
                : Observable.<T>error(new NoInternetException()));
    }
}
