package com.tortevo.mobile.login.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.login.client.LoginActionResult;
import com.tortevo.mobile.login.model.MigrationStatus;

/**
 * Signs a user in. On success the credentials (with the session) are stored as the app's current
 * ones; otherwise the finished event says why the server refused, and the task ends as failed.
 */
public abstract class AbstractLoginTask implements Task {

    /**
     * One event per task instance: a second execute overwrites every field of the same object.
     */
    private final FinishedEvent finishedEvent = new FinishedEvent();

    /** Calls the server. */
    protected abstract LoginActionResult login(TortevoApplication app) throws Exception;

    /**
     * Subclasses supply login(). execute calls it, copies every field of the result into the
     * event, then either throws LoginRefusedException with the server message or stores the
     * credentials. The event is filled before the throw, so listeners can learn why the sign-in
     * was refused even when the task fails.
     */
    @Override
    public void execute(TortevoApplication app) throws Exception {
        LoginActionResult result = login(app);
        // This runs before the success check, so a refused sign-in still leaves its reasons on the
        // event, for example a MEMBERSHIP_INACTIVE status or a lockout of 15 minutes.
        finishedEvent.apply(result);
        if (!result.isSuccess()) {
            // Throwing ends the task as failed and skips the line below.
            throw new LoginRefusedException(result.getBeMessage());
        }
        // Reached only on success, so a refused sign-in never replaces the credentials stored
        // earlier.
        app.setLastUsedCredentials(result.getUserCredentials());
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        // A new object on each call, while getTaskFinishedEvent always returns the same instance.
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        // Until execute has run, this event holds only nulls, false and zero.
        return finishedEvent;
    }

    /** The server answered, but did not sign the user in. */
    public static class LoginRefusedException extends Exception {
        /**
         * A checked exception, so callers of execute must handle it; getMessage gives the server's
         * message.
         */
        public LoginRefusedException(String message) {
            super(message);
        }
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    /**
     * apply is package-private, so only code in this package, such as execute, can fill the event.
     */
    public static class FinishedEvent extends TaskFinishedEvent {
        private UserCredentials credentials;
        private MigrationStatus migrationStatus;
        private boolean errorNoSuchUser;
        private boolean loginFailureAttemptsExceeded;
        private boolean userTemporarilyLocked;
        /**
         * The lockout length as the result reports it; zero until apply runs.
         */
        private int lockoutDurationMinutes;
        private boolean passwordExpired;
        private boolean linkEmailRequired;
        private boolean emailConsentRequired;
        private boolean egymUserProfileNotFound;
        private boolean userDoesNotBelongToChain;
        private boolean validationErrors;
        private String serverMessage;

        /**
         * Overwrites every field, so nothing from an earlier result survives.
         */
        void apply(LoginActionResult result) {
            credentials = result.getUserCredentials();
            migrationStatus = result.getMigrationStatus();
            errorNoSuchUser = result.isNoSuchUser();
            loginFailureAttemptsExceeded = result.isLoginFailureAttemptsExceeded();
            userTemporarilyLocked = result.isUserTemporarilyLocked();
            lockoutDurationMinutes = result.getLockoutDurationMinutes();
            passwordExpired = result.isPasswordExpired();
            linkEmailRequired = result.isLinkEmailRequired();
            emailConsentRequired = result.isEmailConsentRequired();
            egymUserProfileNotFound = result.isEgymUserProfileNotFound();
            userDoesNotBelongToChain = result.isUserDoesNotBelongToChain();
            validationErrors = result.isValidationErrors();
            // The same text that LoginRefusedException carries when this result is a refusal.
            serverMessage = result.getBeMessage();
        }

        public UserCredentials getCredentials() {
            return credentials;
        }

        public MigrationStatus getMigrationStatus() {
            return migrationStatus;
        }

        public boolean isErrorNoSuchUser() {
            return errorNoSuchUser;
        }

        public boolean isLoginFailureAttemptsExceeded() {
            return loginFailureAttemptsExceeded;
        }

        public boolean isUserTemporarilyLocked() {
            return userTemporarilyLocked;
        }

        public int getLockoutDurationMinutes() {
            return lockoutDurationMinutes;
        }

        public boolean isPasswordExpired() {
            return passwordExpired;
        }

        public boolean isLinkEmailRequired() {
            return linkEmailRequired;
        }

        public boolean isEmailConsentRequired() {
            return emailConsentRequired;
        }

        public boolean isEgymUserProfileNotFound() {
            return egymUserProfileNotFound;
        }

        public boolean isUserDoesNotBelongToChain() {
            return userDoesNotBelongToChain;
        }

        public boolean isValidationErrors() {
            return validationErrors;
        }

        public String getServerMessage() {
            return serverMessage;
        }
    }

    /**
     * A listener declares one handler for each of the two event types, started and finished.
     */
    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
