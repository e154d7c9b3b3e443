package com.tortevo.mobile.chekin.usecases;

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

public interface IGooglePayBarcodeUseCase {
    boolean isGooglePayInstalled();

    /** The link that saves the user's barcode to Google Pay. */
    void getGooglePayBarcodeLink(UseCaseObserver<String> observer);
}
