/*
 * Sends the password-reset request: one POST to the reset path with the login as the username
 * parameter, accepting JSON, through the non-authorizing HTTP client, and then verifies the
 * response.
 */
package com.tortevo.mobile.login.client;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class PasswordResetClient implements PasswordResetApi {

    private static final String PATH_RESET = "/np/exerciser/password/reset";

    private final OkHttpClient httpClient;

    @Inject
    public PasswordResetClient(@NonAuthorizableHttpClient OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public void resetPassword(String login) throws IOException, TortevoException {
        // A new Call is built per request; nothing is returned, so only the outcome of verify
        // matters to the caller.
        new Call(httpClient).acceptJson()
                .url(TortevoUrl.withPath(PATH_RESET))
                .param("username", login)
                .executePost()
                .verify();
    }
}
