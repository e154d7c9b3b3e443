/*
 * Carries the signed-in user's identity, home club, chain, unit and time-zone settings, session
 * ids and sign-in flags as mutable fields. Jackson fills them from the login response and ignores
 * unknown keys. ExternalMappingData names the keys under which values from another sign-in system
 * go into the externalMappingData map, which both setters keep non-null. One overload of
 * setExternalMappingData replaces the whole map, and the other adds or overwrites a single entry.
 * The extra account data of a corporate sign-in sits in qltCustomInfo.
 */
package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * Who is signed in: the user's identity and home club as the login answered them, and the session cookie that
 * authorizes calls (empty when signed out).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCredentials {

    /**
     * Keys of values that another sign-in system mapped to this user.
     */
    public enum ExternalMappingData {
        /**
         * The constant's key is the map key to use, e.g.
         * setExternalMappingData(EXTERNAL_AUTH_TOKEN.getKey(), token) stores the token under
         * "externalAuthToken".
         */
        EXTERNAL_AUTH_TOKEN("externalAuthToken");

        private final String key;

        ExternalMappingData(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    private String uuid;
    private String username;
    private String password;
    private String firstName;
    private String lastName;
    /**
     * The current and the last used session id are separate fields; this class copies neither into
     * the other, so callers set each one themselves.
     */
    private String sessionId;
    private String lastUsedSessionId;
    private String homeClubUuid;
    private String homeClubName;
    private String chainUuid;
    private String clubChainName;
    private String timeZone;
    private String timeZoneOffset;
    private String measurementUnit;
    private boolean verified;
    /**
     * profileComplete defaults to true, so a login response without that key is taken as a
     * complete profile; the other booleans default to false.
     */
    private boolean profileComplete = true;
    private boolean guestUser;
    private boolean hasMessages;
    /**
     * Starts as an empty HashMap so the single-entry setter can put into it straight away.
     */
    private Map<String, String> externalMappingData = new HashMap<>();

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getLastUsedSessionId() {
        return lastUsedSessionId;
    }

    public void setLastUsedSessionId(String lastUsedSessionId) {
        this.lastUsedSessionId = lastUsedSessionId;
    }

    public String getHomeClubUuid() {
        return homeClubUuid;
    }

    public void setHomeClubUuid(String homeClubUuid) {
        this.homeClubUuid = homeClubUuid;
    }

    public String getHomeClubName() {
        return homeClubName;
    }

    public void setHomeClubName(String homeClubName) {
        this.homeClubName = homeClubName;
    }

    public String getChainUuid() {
        return chainUuid;
    }

    public void setChainUuid(String chainUuid) {
        this.chainUuid = chainUuid;
    }

    public String getClubChainName() {
        return clubChainName;
    }

    public void setClubChainName(String clubChainName) {
        this.clubChainName = clubChainName;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public void setTimeZoneOffset(String timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isProfileComplete() {
        return profileComplete;
    }

    public void setProfileComplete(boolean profileComplete) {
        this.profileComplete = profileComplete;
    }

    public boolean isGuestUser() {
        return guestUser;
    }

    public void setGuestUser(boolean guestUser) {
        this.guestUser = guestUser;
    }

    /**
     * With the "is" prefix the bean property is named hasMessages, matching the field and the JSON
     * key.
     */
    public boolean isHasMessages() {
        return hasMessages;
    }

    public void setHasMessages(boolean hasMessages) {
        this.hasMessages = hasMessages;
    }

    public Map<String, String> getExternalMappingData() {
        return externalMappingData;
    }

    public void setExternalMappingData(Map<String, String> externalMappingData) {
        // A null map becomes a new empty one, so the put in the other overload never meets null; a
        // non-null map is kept as given, so later changes by the caller show up here.
        this.externalMappingData = externalMappingData != null ? externalMappingData : new HashMap<>();
    }

    public void setExternalMappingData(String key, String value) {
        // Adds or replaces the value under key; a second call with the same key overwrites the
        // first.
        externalMappingData.put(key, value);
    }

    /**
     * Stays null unless the login answer carries this object or a caller sets it.
     */
    private QLTCustomInfo qltCustomInfo;

    public QLTCustomInfo getQltCustomInfo() {
        return qltCustomInfo;
    }

    public void setQltCustomInfo(QLTCustomInfo qltCustomInfo) {
        this.qltCustomInfo = qltCustomInfo;
    }
}
