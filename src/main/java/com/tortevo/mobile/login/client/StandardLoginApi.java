package com.tortevo.mobile.login.client;

import com.tortevo.mobile.core.exception.TortevoException;

import org.json.JSONException;

import java.io.IOException;

/**
 * Signs a user in with email (or xID) and password; the answer says whether it worked and, if not, why.
 */
public interface StandardLoginApi {

    LoginActionResult loginAndCheckMigration(String login, String password, String homeClubUuid, String barcode,
                                             String lastName, String guestUuid, String newEmail, String newPassword)
            throws IOException, JSONException, TortevoException;
}
