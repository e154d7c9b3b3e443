package com.tortevo.mobile.force_update;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.DeprecatedAppVersionEvent;

import javax.inject.Inject;

/**
 * While its screen is in front: when the backend says this app version can no longer be used (or the brand moved
 * to another app), tells the user so in a dialog that closes the app.
 */
public class ForceUpdateController implements IController {

    private Activity activity;

    private final DeprecatedAppVersionEvent.Listener listener = event -> {
        Activity current = activity;
        if (current == null || current.isFinishing()) {
            return;
        }
        int message = event.deprecateCause == DeprecatedAppVersionEvent.DeprecateCause.MOVE_TO_CONTAINER
                ? R.string.migrate_to_container_app_message : R.string.deprecated_app_version_message;
        new AlertDialog.Builder(current)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> current.finishAffinity())
                .show();
    };

    @Inject
    public ForceUpdateController() {
    }

    @Override
    public void onAvailableForInteraction(Activity activity) {
        this.activity = activity;
        EventBusManager.getInstance().registerListener(listener);
    }

    @Override
    public void onUnavailableForInteraction(Activity activity) {
        EventBusManager.getInstance().unregisterListener(listener);
        this.activity = null;
    }
}
