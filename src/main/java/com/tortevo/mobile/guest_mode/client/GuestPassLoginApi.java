package com.tortevo.mobile.guest_mode.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;

import org.json.JSONException;

import java.io.IOException;

/**
 * Signs in as a guest (no account): the same guest again when its id is given, a new one otherwise.
 */
public interface GuestPassLoginApi {

    /** @return the guest's credentials with its session; the guest's id is the credentials' uuid */
    UserCredentials loginAsGuest(String guestUuid) throws IOException, JSONException, TortevoException;
}
