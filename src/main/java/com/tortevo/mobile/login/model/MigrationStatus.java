package com.tortevo.mobile.login.model;

/**
 * Why the server refused a sign-in with 403: the membership or account needs a check or a change first.
 * The server sends the constant's name as the "cause".
 */
public enum MigrationStatus {
    CLUB_MIGRATION,
    NEW_HOMECLUB_UUID,
    MEMBER_ID,
    MEMBER_ID_EXPIRED,
    MEMBERSHIP_CONFLICT,
    MEMBERSHIP_INACTIVE,
    MEMBERSHIP_NOT_FOUND,
    MEMBERSHIP_NOT_SETUP,
    USER_SYNC_FAILED_HOME_CLUB_REQUIRED,
    USER_SYNC_FAILED_EMAIL_CHANGE_REQUIRED,
    USER_SYNC_FAILED_PASSWORD_CHANGE_REQUIRED,
    LINK_EMAIL_REQUIRED;

    /** Data the server sent with the status (e.g. the email a conflict is about). */
    public static class ExtraData {
        public String email;
    }

    private final ExtraData extraData = new ExtraData();

    public ExtraData getExtraData() {
        return extraData;
    }

    /** @return the status named by the server's cause, or null for an unknown or missing cause */
    public static MigrationStatus fromServerCode(String cause) {
        if (cause == null) {
            return null;
        }
        for (MigrationStatus status : values()) {
            if (status.name().equalsIgnoreCase(cause)) {
                return status;
            }
        }
        return null;
    }
}
