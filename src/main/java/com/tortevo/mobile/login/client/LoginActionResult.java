/*
 * Carries one sign-in outcome as plain fields: credentials with a migration status, or a set of
 * independent failure flags plus an optional server message. Only the two-argument constructor
 * sets credentials, so a success result must start there. Failures start from the empty
 * constructor and chain setters, since each setter returns this. isSuccess reads only the
 * credentials and the migration status and ignores every flag.
 */
package com.tortevo.mobile.login.client;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.login.model.MigrationStatus;

/**
 * What a sign-in call came to: the credentials of a signed-in user, or the reason it failed.
 */
public class LoginActionResult {

    /**
     * Null on every result built with the no-argument constructor, since no setter writes it.
     */
    private UserCredentials userCredentials;
    /**
     * Any non-null value makes isSuccess false, even when credentials are present.
     */
    private MigrationStatus migrationStatus;
    private boolean validationErrors;
    private boolean userDoesNotBelongToChain;
    private boolean userTemporarilyLocked;
    /**
     * Stays 0 unless it is set; nothing here ties it to userTemporarilyLocked.
     */
    private int lockoutDurationMinutes;
    private boolean loginFailureAttemptsExceeded;
    private boolean noSuchUser;
    private boolean egymUserProfileNotFound;
    private boolean passwordExpired;
    private boolean changeEmailRequired;
    private boolean linkEmailRequired;
    private boolean emailConsentRequired;
    /**
     * Free text kept as given; null unless it is set.
     */
    private String beMessage;
    /**
     * Defaults to 0 when never set.
     */
    private int requestCode;

    /**
     * Every flag is false, every reference null and both ints 0, so isSuccess is false.
     */
    public LoginActionResult() {
    }

    public LoginActionResult(UserCredentials userCredentials, MigrationStatus migrationStatus) {
        this.userCredentials = userCredentials;
        this.migrationStatus = migrationStatus;
    }

    /** Signed in: credentials are there and nothing is in the way. */
    public boolean isSuccess() {
        // new LoginActionResult(creds, null) gives true. The same call with a migration status
        // gives false, as does new LoginActionResult() with any flags. A result with credentials
        // and passwordExpired true still gives true here.
        return userCredentials != null && migrationStatus == null;
    }

    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    public MigrationStatus getMigrationStatus() {
        return migrationStatus;
    }

    /**
     * Can turn a success into a non-success after construction: (creds, null) followed by
     * setMigrationStatus(status) makes isSuccess false, and setting null turns it back.
     */
    public LoginActionResult setMigrationStatus(MigrationStatus migrationStatus) {
        this.migrationStatus = migrationStatus;
        return this;
    }

    public boolean isValidationErrors() {
        return validationErrors;
    }

    /**
     * Setters chain, so new LoginActionResult().setNoSuchUser(true).setBeMessage(text) builds a
     * failure in one expression.
     */
    public LoginActionResult setValidationErrors(boolean validationErrors) {
        this.validationErrors = validationErrors;
        return this;
    }

    public boolean isUserDoesNotBelongToChain() {
        return userDoesNotBelongToChain;
    }

    public LoginActionResult setUserDoesNotBelongToChain(boolean userDoesNotBelongToChain) {
        this.userDoesNotBelongToChain = userDoesNotBelongToChain;
        return this;
    }

    public boolean isUserTemporarilyLocked() {
        return userTemporarilyLocked;
    }

    public LoginActionResult setUserTemporarilyLocked(boolean userTemporarilyLocked) {
        this.userTemporarilyLocked = userTemporarilyLocked;
        return this;
    }

    public int getLockoutDurationMinutes() {
        return lockoutDurationMinutes;
    }

    public LoginActionResult setLockoutDurationMinutes(int lockoutDurationMinutes) {
        this.lockoutDurationMinutes = lockoutDurationMinutes;
        return this;
    }

    public boolean isLoginFailureAttemptsExceeded() {
        return loginFailureAttemptsExceeded;
    }

    public LoginActionResult setLoginFailureAttemptsExceeded(boolean loginFailureAttemptsExceeded) {
        this.loginFailureAttemptsExceeded = loginFailureAttemptsExceeded;
        return this;
    }

    public boolean isNoSuchUser() {
        return noSuchUser;
    }

    public LoginActionResult setNoSuchUser(boolean noSuchUser) {
        this.noSuchUser = noSuchUser;
        return this;
    }

    public boolean isEgymUserProfileNotFound() {
        return egymUserProfileNotFound;
    }

    public LoginActionResult setEgymUserProfileNotFound(boolean egymUserProfileNotFound) {
        this.egymUserProfileNotFound = egymUserProfileNotFound;
        return this;
    }

    public boolean isPasswordExpired() {
        return passwordExpired;
    }

    public LoginActionResult setPasswordExpired(boolean passwordExpired) {
        this.passwordExpired = passwordExpired;
        return this;
    }

    public boolean isChangeEmailRequired() {
        return changeEmailRequired;
    }

    public LoginActionResult setChangeEmailRequired(boolean changeEmailRequired) {
        this.changeEmailRequired = changeEmailRequired;
        return this;
    }

    public boolean isLinkEmailRequired() {
        return linkEmailRequired;
    }

    public boolean isEmailConsentRequired() {
        return emailConsentRequired;
    }

    public LoginActionResult setLinkEmailRequired(boolean linkEmailRequired) {
        this.linkEmailRequired = linkEmailRequired;
        return this;
    }

    public String getBeMessage() {
        return beMessage;
    }

    public LoginActionResult setBeMessage(String beMessage) {
        this.beMessage = beMessage;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public LoginActionResult setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
