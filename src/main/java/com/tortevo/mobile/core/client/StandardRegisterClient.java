/*
 * Registers an account with a session-less POST of the request's fields as JSON. It then fills
 * UserCredentials from the typed email and password plus the uuid, names, verified flag, club and
 * chain in the answer. The session cookie comes from that same answer's Set-Cookie headers, so
 * credentials() can send it at once.
 */
package com.tortevo.mobile.core.client;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.register.model.RegistrationRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class StandardRegisterClient implements StandardRegisterApi {

    private static final String PATH_REGISTRATION = "/np/exerciser/registration";
    private static final String HEADER_SET_COOKIE = "Set-Cookie";
    private static final String SESSION_ID = "JSESSIONID";

    private final OkHttpClient httpClient;

    @Inject
    public StandardRegisterClient(@NonAuthorizableHttpClient OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public UserCredentials register(RegistrationRequest request) throws IOException, JSONException, TortevoException {
        // org.json's put removes a key whose value is null, so a null field is left out of the
        // body rather than sent as null.
        JSONObject body = new JSONObject()
                .put("homeClubUuid", request.getHomeClubUuid())
                .put("barcode", request.getBarcode())
                .put("firstName", request.getFirstName())
                .put("lastName", request.getLastName())
                .put("email", request.getEmail())
                .put("password", request.getPassword())
                .put("dateOfBirth", request.getDateOfBirth())
                .put("termsAccepted", request.getTermsAccepted())
                .put("receiveNotifications", request.getReceiveNotifications());
        Response response = new Call(httpClient).acceptJson()
                .url(TortevoUrl.withPath(PATH_REGISTRATION))
                .jsonBody(body.toString())
                .executePost()
                .verify();
        JSONObject json = new JSONObject(response.getBody());
        UserCredentials credentials = new UserCredentials();
        credentials.setUsername(request.getEmail());
        credentials.setPassword(request.getPassword());
        // getString makes uuid required and throws JSONException when it is absent; the opt calls
        // fall back to "" or false.
        credentials.setUuid(json.getString("uuid"));
        credentials.setFirstName(json.optString("firstName"));
        credentials.setLastName(json.optString("lastName"));
        credentials.setVerified(json.optBoolean("verified"));
        credentials.setHomeClubUuid(json.optString("homeClubUuid"));
        credentials.setHomeClubName(json.optString("homeClubName"));
        credentials.setChainUuid(json.optString("chainUuid"));
        credentials.setClubChainName(json.optString("chainName"));
        // A matching header is stored whole, attributes included (e.g. "JSESSIONID=abc; Path=/").
        // With several matches the last wins, and with none the session id stays unset.
        for (String header : response.getResponseHeaders(HEADER_SET_COOKIE)) {
            if (header.contains(SESSION_ID)) {
                credentials.setSessionId(header);
            }
        }
        return credentials;
    }
}
