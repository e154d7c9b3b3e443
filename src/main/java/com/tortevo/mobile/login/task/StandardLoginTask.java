/*
 * Holds the inputs of one sign-in and, in the overridden login hook, hands them to the API's
 * loginAndCheckMigration call, returning that call's result unchanged.
 */
package com.tortevo.mobile.login.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.login.client.LoginActionResult;
import com.tortevo.mobile.login.client.StandardLoginApi;

/**
 * Signs in with email (or xID) and password through the standardized login call.
 */
public class StandardLoginTask extends AbstractLoginTask {

    /**
     * Set once by the constructor and only read in login.
     */
    private final StandardLoginApi api;
    private final String login;
    private final String password;
    private final String homeClubUuid;
    private final String newEmail;

    public StandardLoginTask(StandardLoginApi api, String login, String password, String homeClubUuid, String newEmail) {
        this.api = api;
        this.login = login;
        this.password = password;
        this.homeClubUuid = homeClubUuid;
        this.newEmail = newEmail;
    }

    @Override
    protected LoginActionResult login(TortevoApplication app) throws Exception {
        // The login, password and home club id go in the first three positions and the new email
        // in the seventh; the four other positions are passed as null.
        return api.loginAndCheckMigration(login, password, homeClubUuid, null, null, null, newEmail, null);
    }
}
