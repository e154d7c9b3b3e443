package com.tortevo.mobile.login;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.start.ui.SignedInApp;
import com.tortevo.mobile.start.ui.StartHarness;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member signs out by the side menu's Sign out, and a signed-in user whose session the server no longer
 * accepts is signed out (TortevoApplication.setNotAuthenticated through the screen's UnAuthorizedEvent handler); both
 * are sent to the welcome screen; the launcher then treats the user as signed out, and the kept email lets the
 * user sign in again.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        com.tortevo.mobile.login.SignInTests.clearEventBus();
        server = StandInServer.start();
        StartHarness.pointAppAt(server);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Turns the app's cookie-style session id into the bare id the store knows: it removes the
     * prefix, then drops everything from the first ';'. For example "JSESSIONID=abc; Path=/" gives
     * "abc", and "abc" stays "abc".
     */
    static String sessionOf(UserCredentials credentials) {
        String id = credentials.getSessionId();
        id = id.startsWith("JSESSIONID=") ? id.substring("JSESSIONID=".length()) : id;
        int end = id.indexOf(';');
        return end >= 0 ? id.substring(0, end) : id;
    }

    @Test
    public void memberSignsOutFromTheSideMenuAndEndsOnTheWelcomeScreen() throws Exception {
        // try-with-resources closes the SignedInApp when the test ends, whether the assertions
        // pass or not.
        try (SignedInApp member = new SignedInApp()) {
            Activity dashboard = member.signIn().openDashboard();
            dashboard.findViewById(R.id.side_menu_avatar).performClick();
            // The avatar starts the side menu screen, which is opened from that intent.
            Activity menu = StartHarness.open(shadowOf(dashboard).getNextStartedActivity());

            member.tapText(menu, "Sign out");

            TortevoApplication app = member.getApp();
            assertFalse(app.isAuthenticated());
            assertNull(app.getUserProfile());
            assertEquals("com.tortevo.mobile.start.ui.StartActivity",
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertTrue(menu.isFinishing());
            // A fresh launch also routes to the welcome screen, so the signed-out state outlasts
            // the menu screen.
            assertEquals("com.tortevo.mobile.start.ui.StartActivity",
                    StartHarness.launch().getComponent().getClassName());
        }
    }

    @Test
    public void sessionTheServerNoLongerAcceptsSignsTheUserOut() throws Exception {
        Activity login = LoginFromStartTest.openLoginFromStart();
        LoginFromStartTest.signIn(login, LoginFromStartTest.MEMBER, LoginFromStartTest.PASSWORD);
        // Takes the dashboard intent off the queue so the later read gets the welcome screen
        // instead.
        shadowOf(login).getNextStartedActivity();
        TortevoApplication app = (TortevoApplication) login.getApplication();
        assertTrue(app.isAuthenticated());
        // The profile loads after sign-in; waiting for it lets the later null check show that
        // sign-out cleared it.
        StartHarness.waitUntil(() -> app.getUserProfile() != null);

        // Ends the session only on the server; the app still holds the same credentials.
        SignInArea.store(server).endSession(sessionOf(app.getLastUsedUserCredentials()));
        // A request with the ended session is refused by the server, which signs the app out.
        app.updateUserProfileAndDashboardStats();
        StartHarness.waitUntil(() -> !app.isAuthenticated());

        assertFalse(app.isAuthenticated());
        Intent welcome = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tortevo.mobile.start.ui.StartActivity", welcome.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertNull(app.getUserProfile());
        assertEquals("com.tortevo.mobile.start.ui.StartActivity",
                StartHarness.launch().getComponent().getClassName());
    }
}
