package com.tortevo.mobile.login.client;

import com.tortevo.mobile.core.exception.TortevoException;

import java.io.IOException;

/**
 * Starts a password reset: the server emails the user a link.
 */
public interface PasswordResetApi {

    /** @throws TortevoException with 404 when no user has that email */
    void resetPassword(String login) throws IOException, TortevoException;
}
