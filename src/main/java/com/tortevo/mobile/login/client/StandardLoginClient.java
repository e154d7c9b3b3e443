/*
 * Logs a user in by posting credentials and optional migration inputs to the login endpoint, then
 * turns the HTTP status and JSON body into a LoginActionResult. loginAndCheckMigration picks one
 * outcome from the status code and the server cause. Plain failures return flag-only results, and
 * 403 responses carry a MigrationStatus. Every other response is mapped into UserCredentials by
 * one of two helpers, and both helpers can overwrite the stored Membership through
 * membershipPreference.
 */
package com.tortevo.mobile.login.client;

import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.parser.ErrorResponseParser;
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.Response;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.model.QLTCustomInfo;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.JsonUtils;
import com.tortevo.mobile.login.model.MigrationStatus;

import j$.util.DesugarTimeZone;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see StandardLoginApi
 */
public class StandardLoginClient implements StandardLoginApi {

    private static final String PATH_LOGIN = "/np/exerciser/login";
    /**
     * Compared with equals against the chain entry of a 400 error body, so the text must match the
     * server exactly.
     */
    public static final String USER_DOES_NOT_BELONG_TO_CHAIN_ERROR = "User does not belong to chain";
    public static final String EGYM_USERS_PROFILE_NOT_FOUND_ERROR = "eGym user\u2019s profile not found";

    /**
     * Despite the HEADER prefix, the cause is read from the JSON response body, not from an HTTP
     * header.
     */
    private static final String HEADER_KEY_NP_CAUSE = "cause";
    private static final String HEADER_KEY_COOKIE = "Set-Cookie";
    private static final String HEADER_REQUEST_KEY_COOKIE = "Cookie";
    private static final String HEADER_VALUE_SESSION_ID = "JSESSIONID";

    private static final String RESPONSE_KEY_MESSAGE = "message";

    private final OkHttpClient nonAuthorizableHttpClient;
    private final IPreference<Membership> membershipPreference;

    public StandardLoginClient(@NonAuthorizableHttpClient final OkHttpClient nonAuthorizableHttpClient,
                               final IPreference<Membership> membershipPreference) {
        this.nonAuthorizableHttpClient = nonAuthorizableHttpClient;
        this.membershipPreference = membershipPreference;
    }

    /**
     * Sends one POST and returns one LoginActionResult. Branches are tested top to bottom, so the
     * first matching case wins. IOException comes from the network call; JSONException comes from
     * a body that is not a JSON object or that lacks a required key.
     */
    @Override
    public LoginActionResult loginAndCheckMigration(final String login, final String password,
                                                    final String homeClubUuid, final String barcode,
                                                    final String lastName, final String guestUuid,
                                                    final String newEmail, final String newPassword)
            throws IOException, JSONException, TortevoException {

        // Every key is put in the map, including the migration-only fields, even when its value is
        // null.
        final Map<String, String> params = new HashMap<String, String>() {{
            put("username", login);
            put("password", password);
            put("homeClubUuid", homeClubUuid);
            put("barcode", barcode);
            put("lastName", lastName);
            put("guestUuid", guestUuid);
            put("newEmail", newEmail);
            put("newPassword", newPassword);
        }};

        Response response = new Call(nonAuthorizableHttpClient).acceptJson()
                .url(TortevoUrl.withPath(PATH_LOGIN)).params(params).executePost();
        // The body is parsed before the status is examined, so even error responses must be a JSON
        // object or the constructor throws JSONException.
        final JSONObject json = new JSONObject(response.getBody());
        int httpCode = response.getCode();

        String cause = json.optString(HEADER_KEY_NP_CAUSE);
        String beMessage = json.optString(RESPONSE_KEY_MESSAGE, "");
        // Only a 403 is treated as a migration response. For any other status migrationStatus
        // stays null and the migration branches below cannot match.
        MigrationStatus migrationStatus = httpCode == HttpURLConnection.HTTP_FORBIDDEN ? MigrationStatus.fromServerCode(cause) : null;

        if (httpCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            // A missing chain entry gives null, which TextUtils.isEmpty treats as empty, so the
            // result is a generic validation error. Errors containing {"chain": "User does not
            // belong to chain"} instead set userDoesNotBelongToChain.
            String errorDetails = (String) ErrorResponseParser.parseStatus(response.getBody()).getErrors().get("chain");
            if (!TextUtils.isEmpty(errorDetails) && USER_DOES_NOT_BELONG_TO_CHAIN_ERROR.equals(errorDetails)) {
                return new LoginActionResult()
                        .setUserDoesNotBelongToChain(true)
                        .setBeMessage(beMessage)
                        .setRequestCode(httpCode);
            } else {
                return new LoginActionResult().setValidationErrors(true).setBeMessage(beMessage).setRequestCode(httpCode);
            }
        } else if (httpCode == HttpURLConnection.HTTP_UNAUTHORIZED && "userAccountTemporarilyLocked".equals(cause)) {
            // getJSONObject and getInt throw JSONException when data or lockoutDurationMinutes is
            // missing, so such a response propagates as an exception.
            int lockoutDuration = json.getJSONObject("data").getInt("lockoutDurationMinutes");
            return new LoginActionResult()
                    .setUserTemporarilyLocked(true)
                    .setLockoutDurationMinutes(lockoutDuration)
                    .setBeMessage(beMessage)
                    .setRequestCode(httpCode);
        } else if (httpCode == HttpURLConnection.HTTP_UNAUTHORIZED && "loginFailureAttemptsExceeded".equals(cause)) {
            return new LoginActionResult()
                    .setLoginFailureAttemptsExceeded(true)
                    .setBeMessage(beMessage)
                    .setRequestCode(httpCode);
        } else if (httpCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            return new LoginActionResult()
                    .setNoSuchUser(true)
                    .setBeMessage(beMessage)
                    .setRequestCode(httpCode);
        } else if (httpCode == HttpURLConnection.HTTP_NOT_FOUND && EGYM_USERS_PROFILE_NOT_FOUND_ERROR.equals(beMessage)) {
            return new LoginActionResult()
                    .setEgymUserProfileNotFound(true)
                    .setBeMessage(beMessage)
                    .setRequestCode(httpCode);
        } else if (migrationStatus == MigrationStatus.MEMBERSHIP_CONFLICT) {
            // This branch does not return. A JSONException from missing data or email is
            // swallowed, and control continues to the migration mapping below with the email left
            // unchanged.
            try {
                String email = json.getJSONObject("data").getString("email");
                migrationStatus.getExtraData().email = email;
            } catch (JSONException e) {
            }
        } else if (migrationStatus == MigrationStatus.USER_SYNC_FAILED_PASSWORD_CHANGE_REQUIRED) {
            return new LoginActionResult().setPasswordExpired(true).setBeMessage(beMessage).setRequestCode(httpCode);
        } else if (migrationStatus == MigrationStatus.USER_SYNC_FAILED_EMAIL_CHANGE_REQUIRED) {
            LoginActionResult loginActionResult = new LoginActionResult()
                    .setChangeEmailRequired(true)
                    .setBeMessage(beMessage)
                    .setRequestCode(httpCode);
            // optString gives an empty string when email is absent, but getJSONObject still
            // requires data to be present.
            String email = json.getJSONObject("data").optString("email");
            migrationStatus.getExtraData().email = email;
            loginActionResult.setMigrationStatus(migrationStatus);
            return loginActionResult;
        } else if (migrationStatus == MigrationStatus.LINK_EMAIL_REQUIRED) {
            String email = json.getJSONObject("data").optString("email");
            migrationStatus.getExtraData().email = email;
            LoginActionResult loginActionResult = new LoginActionResult()
                    .setLinkEmailRequired(true)
                    .setBeMessage(beMessage)
                    .setRequestCode(httpCode);
            loginActionResult.setMigrationStatus(migrationStatus);
            return loginActionResult;
        }

        UserCredentials userCredentials = new UserCredentials();
        userCredentials.setUsername(login);
        userCredentials.setPassword(password);

        // Reached by a 403 whose status needed no special handling above, including
        // MEMBERSHIP_CONFLICT.
        if (migrationStatus != null) {
            mapMigrationCredentials(userCredentials, json);
            LoginActionResult loginActionResult = new LoginActionResult(userCredentials, migrationStatus)
                    .setBeMessage(beMessage)
                    .setRequestCode(httpCode);

            return loginActionResult;
        } else {
            // Reached by every status not handled above, 200 included, and by a 403 when
            // fromServerCode yields null.
            userCredentials = mapLoginCredentials(userCredentials, response, json);

            // Unlike every other branch, this result carries no backend message.
            LoginActionResult loginActionResult = new LoginActionResult(userCredentials, null)
                    .setRequestCode(httpCode);

            return loginActionResult;
        }
    }

    /**
     * Fills userCredentials in place from a login body and returns the same object. uuid,
     * firstName, lastName and verified are required and throw JSONException when missing; the
     * other fields fall back to optString defaults. The stored Membership is replaced partway
     * through, so an exception after that point still leaves the new membership saved.
     */
    protected UserCredentials mapLoginCredentials(final UserCredentials userCredentials, final Response response, final JSONObject json) throws JSONException {
        userCredentials.setUuid(json.getString("uuid"));
        userCredentials.setFirstName(json.getString("firstName"));
        userCredentials.setLastName(json.getString("lastName"));
        userCredentials.setVerified(json.getBoolean("verified"));
        userCredentials.setHomeClubUuid(json.optString("homeClubUuid"));
        userCredentials.setHomeClubName(json.optString("homeClubName"));
        userCredentials.setChainUuid(json.optString("chainUuid"));
        userCredentials.setClubChainName(json.optString("chainName"));
        // isNull is true both for an absent key and for an explicit JSON null, and either leaves
        // the time zone unset. For example, "Europe/Berlin" resolves to itself and is kept, while
        // a misspelt id resolves to GMT and is dropped.
        if (!json.isNull("timezone")) {
            String timeZoneId = json.optString("timezone");
            // unknown zone ids resolve to GMT, so only keep ids that are really GMT or resolve to something else
            if (timeZoneId.equals("GMT") || !DesugarTimeZone.getTimeZone(timeZoneId).getID().equals("GMT"))
                userCredentials.setTimeZone(timeZoneId);
        }
        if (!json.isNull("timezoneOffset")) {
            userCredentials.setTimeZoneOffset(json.optString("timezoneOffset"));
        }
        userCredentials.setProfileComplete(json.optBoolean("profileCompleted", true));

        String barcode = JsonUtils.getString(json, "barcode");
        Membership membership = membershipPreference.get();
        // Only the membership type and barcode come from this response. Subtype, contract date,
        // error message, expiry and creation time are copied from the stored membership, or are
        // null when none is stored.
        Membership newMembership = new Membership(json.optString("membershipType"),
                membership != null ? membership.getMembershipSubtype() : null,
                membership != null ? membership.getContractSignedDate() : null,
                barcode,
                membership != null ? membership.getErrorMessage() : null,
                membership != null ? membership.getExpiresAt() : null,
                membership != null ? membership.getCreatedAt() : null);
        membershipPreference.set(newMembership);

        // customInfo holds JSON text inside the JSON body and is deserialized separately; an empty
        // value leaves qltCustomInfo unset.
        String customInfo = JsonUtils.getString(json, "customInfo", "");
        if (!TextUtils.isEmpty(customInfo)) {
            QLTCustomInfo qltCustomInfo = JsonUtils.deserializeFromJson(customInfo, QLTCustomInfo.class);
            userCredentials.setQltCustomInfo(qltCustomInfo);
        }

        if (json.has(UserCredentials.ExternalMappingData.EXTERNAL_AUTH_TOKEN.getKey())) {
            userCredentials.setExternalMappingData(UserCredentials.ExternalMappingData.EXTERNAL_AUTH_TOKEN.getKey(),
                    json.getString(UserCredentials.ExternalMappingData.EXTERNAL_AUTH_TOKEN.getKey()));
        }
        userCredentials.setMeasurementUnit(json.optString("measurementUnit"));

        userCredentials.setHasMessages(json.optBoolean("hasMessages", false));

        // Each Set-Cookie header containing JSESSIONID overwrites the previous one, so the last
        // match wins. The whole header text is stored, not just the cookie value.
        for (String header : response.getResponseHeaders(HEADER_KEY_COOKIE)) {
            if (header.contains(HEADER_VALUE_SESSION_ID)) {
                userCredentials.setSessionId(header);
            }
        }
        // The request Cookie headers are used only when no response header matched; isEmpty also
        // treats a null session id as empty.
        if (TextUtils.isEmpty(userCredentials.getSessionId())) {
            for (String header : response.getRequestHeaders(HEADER_REQUEST_KEY_COOKIE)) {
                if (header.contains(HEADER_VALUE_SESSION_ID)) {
                    userCredentials.setSessionId(header);
                }
            }
        }

        return userCredentials;
    }

    /**
     *
     * Migration has not necessarily all data populated.
     *
     */
    protected void mapMigrationCredentials(final UserCredentials userCredentials, final JSONObject json) throws JSONException {
        // getJSONObject throws JSONException when data is absent. An empty data object returns
        // early and leaves the credentials and the stored membership untouched.
        JSONObject data = json.getJSONObject("data");
        if (data.length() == 0) {
            return;
        }

        // uuid falls back to an explicit empty string, and the other fields use optString's own
        // default, which is also empty.
        userCredentials.setUuid(data.optString("uuid", ""));
        userCredentials.setHomeClubUuid(data.optString("homeClubUuid"));
        userCredentials.setHomeClubName(data.optString("homeClubName"));
        userCredentials.setLastName(data.optString("lastName"));

        // A null or absent barcode becomes an empty string before the membership is copied.
        final String newBarcode = !data.isNull("barcode") ? data.getString("barcode") : "";
        final Membership oldMembership = membershipPreference.get();
        final Membership newMembership = Membership.copyWithNewBarcode(oldMembership, newBarcode);
        membershipPreference.set(newMembership);
    }
}
