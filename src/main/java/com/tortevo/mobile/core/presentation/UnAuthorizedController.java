/*
 * Holds the activity and listens for UnAuthorizedEvent on the app-wide bus only between
 * onAvailableForInteraction and onUnavailableForInteraction. On the event it marks the application
 * not authenticated, starts the start screen in a fresh task and finishes the current activity.
 */
package com.tortevo.mobile.core.presentation;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import javax.inject.Inject;

/**
 * While its screen is in front: when the backend no longer accepts the session, signs the user out and opens the
 * welcome screen as the only screen.
 */
public class UnAuthorizedController implements IController {

    static final String START_ACTIVITY = "com.tortevo.mobile.start.ui.StartActivity";

    private Activity activity;

    private final UnAuthorizedEvent.Listener listener = event -> {
        // The field is read once so the null and finishing checks and the calls below use the same
        // activity, even if it is cleared meanwhile.
        Activity current = activity;
        if (current == null || current.isFinishing()) {
            return;
        }
        if (current.getApplication() instanceof IAuthorizationUseCase) {
            ((IAuthorizationUseCase) current.getApplication()).setNotAuthenticated();
        }
        // CLEAR_TASK with NEW_TASK clears the task first, so the start screen is left alone in it.
        current.startActivity(new Intent().setClassName(current, START_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        current.finish();
    };

    @Inject
    public UnAuthorizedController() {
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
