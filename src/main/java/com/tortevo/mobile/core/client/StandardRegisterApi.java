package com.tortevo.mobile.core.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.register.model.RegistrationRequest;

import org.json.JSONException;

import java.io.IOException;

/**
 * Creates an account in a club of the brand and signs it in.
 */
public interface StandardRegisterApi {

    /** @throws TortevoException with 400 and the fields the server refused */
    UserCredentials register(RegistrationRequest request) throws IOException, JSONException, TortevoException;
}
