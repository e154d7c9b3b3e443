/*
 * Runs one reset call inside the task framework and reports through a started event and a finished
 * event, and a Listener declares handlers for both. execute passes the login straight to the API.
 * The finished event records the error handed to setError, so isErrorNoSuchUser can tell a 404
 * from other failures.
 */
package com.tortevo.mobile.forgot_pass.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.login.client.PasswordResetApi;

import java.net.HttpURLConnection;

/**
 * Asks the server to send the user a password reset email.
 */
public class ResetPasswordTask implements Task {

    private final PasswordResetApi api;
    private final String login;
    /**
     * One finished event per task instance, so every getTaskFinishedEvent call returns the same
     * object with its error state. The started event, by contrast, is new on each call.
     */
    private final FinishedEvent finishedEvent = new FinishedEvent();

    public ResetPasswordTask(PasswordResetApi api, String login) {
        this.api = api;
        this.login = login;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // Any exception from the API leaves execute uncaught here.
        api.resetPassword(login);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return finishedEvent;
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
        /** The error the task failed with (null on success). */
        public Exception exception;

        @Override
        public void setError(Exception error) {
            super.setError(error);
            // Copies the error into the public field that isErrorNoSuchUser reads.
            exception = error;
        }

        /** The server knows no user by that email. */
        public boolean isErrorNoSuchUser() {
            // True only for a TortevoException carrying HTTP 404. A null exception, another type
            // or another code gives false.
            return exception instanceof TortevoException
                    && ((TortevoException) exception).getHttpCode() == HttpURLConnection.HTTP_NOT_FOUND;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
