package com.tortevo.mobile.guest_mode.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.guest_mode.client.GuestPassLoginApi;

import javax.inject.Inject;

/**
 * Signs in as a guest: the guest of the last guest sign-in on this device again, or a new one. The
 * guest's credentials become the app's current ones and its id is kept for next time.
 */
public class GuestLoginTask implements Task {

    @Inject
    GuestPassLoginApi guestPassLoginApi;

    private final String guestUuid;
    private final FinishedEvent finishedEvent = new FinishedEvent();

    public GuestLoginTask(String guestUuid) {
        this.guestUuid = guestUuid;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        TortevoApplication.getComponent().inject(this);
        UserCredentials credentials = guestPassLoginApi.loginAsGuest(guestUuid);
        PreferenceUtils.setLastUsedGuestUuid(app, credentials.getUuid());
        app.setLastUsedCredentials(credentials);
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
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
