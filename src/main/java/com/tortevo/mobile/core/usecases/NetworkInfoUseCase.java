/*
 * Reports connectivity from the active network only, and builds the agreement page URL on the
 * backend base.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tortevo.mobile.core.TortevoUrl;

/**
 * Asks the ConnectivityManager whether a network is connected.
 */
public class NetworkInfoUseCase implements INetworkInfoUseCase {

    private static final String AGREEMENT_PATH = "/np/agreement";

    private final Context context;

    @javax.inject.Inject
    public NetworkInfoUseCase(Context context) {
        this.context = context;
    }

    @Override
    public boolean isConnectedToNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // An active network that is not connected, such as one still connecting, also gives false.
        return info != null && info.isConnected();
    }

    @Override
    public String getAgreementUrl() {
        // TortevoUrl builds the full URL from the path on each call.
        return TortevoUrl.withPath(AGREEMENT_PATH);
    }
}
