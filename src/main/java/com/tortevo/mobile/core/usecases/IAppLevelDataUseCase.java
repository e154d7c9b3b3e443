package com.tortevo.mobile.core.usecases;

/**
 * What the app remembers outside a session, e.g. the name used at the last sign-in.
 */
public interface IAppLevelDataUseCase {

    /** The email (or user name) of the last sign-in, or null. */
    String getLastUserNameStandard();

    /** The xID of the last classic sign-in, or null. */
    String getLastUserXId();
}
