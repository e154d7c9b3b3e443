package com.tortevo.mobile.core.usecases;

/**
 * Whether the device is online, and the agreement page a blocked user is sent to.
 */
public interface INetworkInfoUseCase {

    boolean isConnectedToNetwork();

    String getAgreementUrl();
}
