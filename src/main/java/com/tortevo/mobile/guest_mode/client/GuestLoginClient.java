/*
 * Signs in as a guest by posting the guest uuid to the guest-login path. It turns the JSON reply
 * and the session cookie into UserCredentials marked as a guest, using the client injected under
 * NonAuthorizableHttpClient.
 */
package com.tortevo.mobile.guest_mode.client;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.Response;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class GuestLoginClient implements GuestPassLoginApi {

    private static final String PATH_GUEST_LOGIN = "/np/exerciser/guest-login";
    private static final String HEADER_SET_COOKIE = "Set-Cookie";
    private static final String SESSION_ID = "JSESSIONID";

    private final OkHttpClient httpClient;

    @Inject
    public GuestLoginClient(@NonAuthorizableHttpClient OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public UserCredentials loginAsGuest(String guestUuid) throws IOException, JSONException, TortevoException {
        // The body is parsed only after verify() returns.
        Response response = new Call(httpClient).acceptJson()
                .url(TortevoUrl.withPath(PATH_GUEST_LOGIN))
                .paramIgnoreNull("guestUuid", guestUuid)
                .executePost()
                .verify();
        JSONObject json = new JSONObject(response.getBody());
        UserCredentials credentials = new UserCredentials();
        // uuid is read with getString, which throws JSONException when it is missing; the other
        // fields use optString and become an empty string when absent.
        credentials.setUuid(json.getString("uuid"));
        credentials.setFirstName(json.optString("firstName"));
        credentials.setLastName(json.optString("lastName"));
        credentials.setHomeClubUuid(json.optString("homeClubUuid"));
        credentials.setHomeClubName(json.optString("homeClubName"));
        credentials.setChainUuid(json.optString("chainUuid"));
        credentials.setClubChainName(json.optString("chainName"));
        credentials.setGuestUser(true);
        // Each Set-Cookie header containing JSESSIONID overwrites the one before, so the last
        // match wins; the whole header text is stored, and with no match the session id stays
        // unset.
        for (String header : response.getResponseHeaders(HEADER_SET_COOKIE)) {
            if (header.contains(SESSION_ID)) {
                credentials.setSessionId(header);
            }
        }
        return credentials;
    }
}
