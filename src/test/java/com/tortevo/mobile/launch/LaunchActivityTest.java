/*
 * Stores credentials with a user id and a session as the application's last used credentials,
 * reaching the setter by name through StartHarness.call. It then asks StartHarness where the
 * launcher sends the user and expects the dashboard activity.
 */
package com.tortevo.mobile.launch;

import android.content.Intent;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.start.ui.StartHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The launcher sends a user who has a session on to the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Before
    public void setUp() {
    }

    @Test
    public void signedInUserGoesToTheDashboard() throws Exception {
        UserCredentials credentials = new UserCredentials();
        credentials.setUuid("u-1");
        credentials.setSessionId("JSESSIONID=abc");
        StartHarness.call(RuntimeEnvironment.getApplication(), "setLastUsedCredentials", credentials);

        // The intent the launcher starts next; only its target class name is compared.
        Intent next = StartHarness.launch();

        assertEquals("com.tortevo.mobile.dashboard3.screen.Dashboard3Activity", next.getComponent().getClassName());
    }
}
