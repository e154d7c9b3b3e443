package com.tortevo.mobile.core.util;

/**
 * Whether the device has a network connection, as NetworkConnectionLiveData reports it.
 */
public class ConnectionStatus {

    private final boolean connected;

    public ConnectionStatus(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
