/*
 * These Robolectric tests call FcmIntentService.onMessageReceived directly with built
 * RemoteMessages. setUp stores last-used credentials for user u-1 on the application and creates
 * the service only afterwards, so messages addressed to u-1 are handled as the signed-in user's. A
 * data message for u-1 is checked in the Room database and as a notification whose content intent
 * opens a screen showing the message. One for u-2 must leave both the database and the
 * notifications empty. Two silent messages must set the check-in display time on the service's use
 * case and the workout reasons entry in profile preferences.
 */
package com.tortevo.mobile.fcm;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.room.Room;

import com.google.firebase.messaging.RemoteMessage;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.room.TortevoDatabase;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter;
import com.tortevo.mobile.start.ui.StartHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages handed to the service as the system would: one for the signed-in user is kept and shown, and its
 * notification opens the preview; one for another user is dropped; silent pushes set the display times.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmIntentServiceTest {

    private Application app;
    private FcmIntentService service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app's code predates Android 12's rule that a PendingIntent says whether it is mutable
        // (NotificationsUseCase passes FLAG_UPDATE_CURRENT only): it runs as an app of its time, target SDK 30.
        app.getApplicationInfo().targetSdkVersion = 30;
        // Only the uuid and session id are set. The uuid is what each message's user field is
        // matched against in these tests: u-1 is kept and u-2 dropped.
        UserCredentials credentials = new UserCredentials();
        credentials.setUuid("u-1");
        credentials.setSessionId("JSESSIONID=abc");
        StartHarness.call(app, "setLastUsedCredentials", credentials);
        service = Robolectric.buildService(FcmIntentService.class).create().get();
    }

    @Test
    public void messageForTheUserIsSavedShownAndOpensThePreview() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("messageId", "m-1")
                .addData("message", "Pool closed").addData("messageHtml", "<b>Pool closed</b> on Monday")
                .addData("user", "u-1").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification may appear only after work done off the test's call and tasks on the
        // main looper, so each poll idles the looper before checking id 1273.
        StartHarness.waitUntil(() -> {
            ShadowLooper.idleMainLooper();
            return shadowOf(manager).getNotification(1273) != null;
        });
        // The expected text includes "on Monday", which only messageHtml carries. The saved
        // message is therefore the HTML form, and its b tags are stripped before comparing.
        assertEquals("Pool closed on Monday", savedMessages().get(0).replace("<b>", "").replace("</b>", ""));

        Notification notification = shadowOf(manager).getNotification(1273);
        // getSavedIntent reads the intent held by the PendingIntent, which is then opened as an
        // activity to check the preview's visible text.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Activity preview = StartHarness.open(tap);
        List<String> texts = StartHarness.visibleTexts(preview.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Pool closed on Monday"));
    }

    @Test
    public void messageForAnotherUserIsDropped() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("messageId", "m-2")
                .addData("message", "Not yours").addData("user", "u-2").build());

        // An absence cannot be polled for, so the test waits a fixed 300 ms and drains the main
        // looper before checking that nothing arrived.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(1273));
        assertTrue(savedMessages().isEmpty());
    }

    @Test
    public void silentPushesSetTheCheckInAndWorkoutReasonsDisplayTimes() throws Exception {
        // actionKey selects which display time a silent push sets. checkin.feedback takes its time
        // from data, while workoutExperience.feedback takes createdAt together with a club id.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("notificationType", "silent")
                .addData("actionKey", "checkin.feedback").addData("data", "2026-12-18T10:15:00Z").build());
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("notificationType", "silent")
                .addData("actionKey", "workoutExperience.feedback").addData("gymLocationId", "club-7")
                .addData("createdAt", "2026-12-17T08:00:00Z").build());

        // The expected values are the milliseconds the app's own formatter parses from the same
        // strings, so both sides use one parser.
        assertEquals(ISO8601DateFormatter.INSTANCE.parse("2026-12-18T10:15:00Z").getTime(),
                service.getClubCheckInUseCase().getCheckInDisplayed());
        // The reasons entry is one string; the test checks only that it contains both the club id
        // and the creation time in milliseconds.
        String reasons = PreferenceUtils.getProfilePreferences(app).getString("PREF_WORKOUT_REASONS_DISPLAY_INFO", "");
        assertTrue(reasons, reasons.contains("club-7")
                && reasons.contains(String.valueOf(ISO8601DateFormatter.INSTANCE.parse("2026-12-17T08:00:00Z").getTime())));
    }

    /**
     * Opens its own Room instance on the app's database file with main-thread queries allowed, so
     * it can read the u-1 notifications inline. It closes the instance in finally so each call
     * opens it fresh.
     */
    private List<String> savedMessages() {
        TortevoDatabase database = Room.databaseBuilder(app, TortevoDatabase.class, "tortevo_database")
                .allowMainThreadQueries().build();
        try {
            List<com.tortevo.mobile.notificationcenter.model.Notification> saved =
                    database.notificationsDao().getNotifications("u-1");
            java.util.ArrayList<String> messages = new java.util.ArrayList<>();
            for (com.tortevo.mobile.notificationcenter.model.Notification n : saved) {
                messages.add(n.getMessage());
            }
            return messages;
        } finally {
            database.close();
        }
    }
}
