/*
 * Maps app-wide events for the one activity it was built with to a UI reaction. Status codes and
 * task results are reduced to one of three toast messages (session expired, no connection,
 * general) and posted on the main looper after an optional delay. Deprecation and migration show
 * an uncancelable dialog whose only button closes the app's activities. A lost session first marks
 * the app as signed out, then restarts the start screen as the root of a fresh task.
 */
package com.tortevo.mobile.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NavUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.legacy.task.TasksService;
import com.tortevo.mobile.start.ui.StartActivity;

import java.net.HttpURLConnection;

/**
 * The UI side of app-wide events for one activity: a lost session signs the user out and opens the welcome
 * screen; errors and offline state are told with a toast; a deprecated app version with a dialog; Up navigation
 * and root-screen starts.
 */
public class GlobalEventUIHandler {

    private final Activity activity;
    /**
     * Bound to the main looper, so delayed toasts run on the UI thread whichever thread calls the
     * handle methods.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GlobalEventUIHandler(Activity activity) {
        this.activity = activity;
    }

    public void handleNotAuthenticated(UnAuthorizedEvent event) {
        // The event's contents are not read; every unauthorized event takes this same path.
        TortevoApplication.getInstance().setNotAuthenticated();
        startAsRootActivity(StartActivity.createIntent(activity, true, false));
    }

    public void handleAccountVerified() {
        TortevoApplication.getInstance().invalidateLastUsedUserCredentials();
    }

    public void handleDeprecatedAppVersion() {
        showBlockingDialog(R.string.deprecated_app_version_message);
    }

    public void handleMigrateToContainerApp() {
        showBlockingDialog(R.string.migrate_to_container_app_message);
    }

    public void handleNetworkAndGeneralErrors(int statusCode) {
        handleNetworkAndGeneralErrors(statusCode, 0);
    }

    /**
     * Success codes, as judged by TasksService.isSuccess, show nothing. 401 gives the
     * session-expired text, a code of 0 or below the no-connection text, and any other failure
     * such as 500 the general text. delayAmount is in milliseconds, as postDelayed takes it.
     */
    public void handleNetworkAndGeneralErrors(int statusCode, long delayAmount) {
        if (TasksService.isSuccess(statusCode)) {
            return;
        }
        int message;
        if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            message = R.string.error_session_expired;
        } else if (statusCode <= 0) {
            message = R.string.error_no_internet_connection;
        } else {
            message = R.string.error_general;
        }
        showToastDelayed(message, delayAmount);
    }

    public void handleNetworkAndGeneralErrors(TaskExecutionResult result) {
        handleNetworkAndGeneralErrors(result, 0);
    }

    public void handleNetworkAndGeneralErrors(TaskExecutionResult result, long delayAmount) {
        // A null result is treated like success and shows nothing.
        if (result == null || result == TaskExecutionResult.SUCCESS) {
            return;
        }
        int message;
        switch (result) {
            case NO_INTERNET_CONNECTION:
                message = R.string.error_no_internet_connection;
                break;
            case UNAUTHORIZED:
                message = R.string.error_session_expired;
                break;
            default:
                message = R.string.error_general;
                break;
        }
        showToastDelayed(message, delayAmount);
    }

    public void showOfflineNotification() {
        Toast.makeText(activity, R.string.error_no_internet_connection, Toast.LENGTH_LONG).show();
    }

    public boolean hasParentActivity() {
        return NavUtils.getParentActivityName(activity) != null;
    }

    public void moveUpToParentActivity() {
        NavUtils.navigateUpFromSameTask(activity);
    }

    /**
     * Opens the screen as the only one of a new task and closes this one.
     */
    public void startAsRootActivity(Intent intent) {
        // CLEAR_TASK only works together with NEW_TASK; together they empty the target task, so
        // Back from the new screen leaves the app instead of returning here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private void showToastDelayed(int message, long delayAmount) {
        handler.postDelayed(() -> {
            // Checked when the toast runs, not when it is posted, because the activity may start
            // finishing during the delay.
            if (!activity.isFinishing()) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        }, delayAmount);
    }

    private void showBlockingDialog(int message) {
        // Nothing is shown on a finishing activity, so the user never sees the dialog in that
        // case.
        if (activity.isFinishing()) {
            return;
        }
        // Not cancelable, so Back or a tap outside cannot dismiss it; the OK button calls
        // finishAffinity, which closes this activity and those below it in the task that share its
        // affinity.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> activity.finishAffinity())
                .show();
    }
}
