/*
 * A mutable profile that Jackson maps to and from JSON, skipping unknown keys on read. Identity,
 * home club, picture and birthday are kept as plain strings next to an EmailPreference object.
 * Three passcode fields carry a password change when the profile is sent. getMetricSet turns the
 * stored measurementUnit string into a MetricSet on each call, and @JsonIgnore keeps it out of the
 * JSON in both directions.
 */
package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The signed-in user's profile as the backend keeps it; the passcode fields carry a password change.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfile {

    private String uuid;
    private String firstname;
    private String lastname;
    private String email;
    private String gender;
    /**
     * Birthday is plain text; the birthdayDate extension parses it as yyyy-MM-dd and gives null
     * when it is missing or unreadable.
     */
    private String birthday;
    private String homeClubUuid;
    private String homeClubName;
    private String profilePicture;
    /**
     * The three passcode fields stay null until set, and this class keeps them as given without
     * comparing or checking them.
     */
    private String oldPasscode;
    private String newPasscode;
    private String confirmPasscode;
    /**
     * Null when the JSON has no emailPreference, so callers check it before reading
     * getEmailSystemMessage, which is a Boolean that can itself be null.
     */
    private EmailPreference emailPreference;
    private String measurementUnit;
    /**
     * A primitive boolean, so a profile read without this key is not public.
     */
    private boolean publicProfile;

    public EmailPreference getEmailPreference() {
        return emailPreference;
    }

    public void setEmailPreference(EmailPreference emailPreference) {
        this.emailPreference = emailPreference;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getOldPasscode() {
        return oldPasscode;
    }

    public void setOldPasscode(String oldPasscode) {
        this.oldPasscode = oldPasscode;
    }

    public String getNewPasscode() {
        return newPasscode;
    }

    public void setNewPasscode(String newPasscode) {
        this.newPasscode = newPasscode;
    }

    public String getConfirmPasscode() {
        return confirmPasscode;
    }

    public void setConfirmPasscode(String confirmPasscode) {
        this.confirmPasscode = confirmPasscode;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    /** Whether the member's ranking entry is public. */
    public boolean isPublicProfile() {
        return publicProfile;
    }

    public void setPublicProfile(boolean publicProfile) {
        this.publicProfile = publicProfile;
    }

    /**
     * The units of the profile's measurement unit ("M" metric, "I" imperial; metric when not set).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.tortevo.mobile.core.model.metrics.MetricSet getMetricSet() {
        // Computed from measurementUnit on every call, so a later setMeasurementUnit shows in the
        // next result without any cached value.
        return com.tortevo.mobile.core.model.metrics.MetricSet.fromValue(measurementUnit);
    }
}
