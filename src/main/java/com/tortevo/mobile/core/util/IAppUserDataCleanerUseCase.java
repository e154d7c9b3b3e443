package com.tortevo.mobile.core.util;

/**
 * Removes what the app keeps about a user once they sign out.
 */
public interface IAppUserDataCleanerUseCase {

    void afterLogout();
}
