package com.tortevo.mobile.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.start.ui.StartHarness;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the launcher, the welcome screen's Log in opens the sign-in screen; email and password sign in
 * against the stand-in server, or the screen shows what the server refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFromStartTest {

    public static final String MEMBER = "member@morefitness.example";
    public static final String PASSWORD = "Member123";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Runs first, so presenters of screens kept from earlier tests no longer receive this
        // test's bus events.
        com.tortevo.mobile.login.SignInTests.clearEventBus();
        // A new server for each test; the wrong-password test relies on the store counting exactly
        // one failure, so no attempt from another test may carry over.
        server = StandInServer.start();
        StartHarness.pointAppAt(server);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Launcher, welcome screen, tap on Log in: the sign-in screen. */
    public static Activity openLoginFromStart() throws Exception {
        // The Log in button is looked up only after the welcome screen's button container has
        // shown.
        Activity start = StartHarness.openAndWaitFor(StartHarness.launch(), R.id.start_buttons_container);
        start.findViewById(R.id.start_sign_in_button).performClick();
        // The intent the welcome screen started is the sign-in screen; open turns it into a
        // running activity.
        return StartHarness.open(shadowOf(start).getNextStartedActivity());
    }

    /** Types the login and password and taps Sign in; waits for the screen to go on or a dialog to show. */
    public static void signIn(Activity login, String email, String password) throws Exception {
        ((EditText) login.findViewById(R.id.et_user_xid)).setText(email);
        ((EditText) login.findViewById(R.id.et_user_passcode)).setText(password);
        // Kept so that a dialog already there, such as the answer to an earlier try in the lockout
        // test, cannot end the wait below.
        Dialog before = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.bt_sign_in).performClick();
        // The wait ends on success (a started screen) or on an answer dialog;
        // peekNextStartedActivity leaves the intent queued for the test to take.
        StartHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null || answerShows(before));
    }

    /** A dialog other than the one before and the progress shows (the answer dialogs have buttons). */
    private static boolean answerShows(Dialog before) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // visibleTexts marks buttons with a [button] prefix; the list's toString lets one contains
        // check find it in any entry.
        return dialog != null && dialog != before && dialog.isShowing()
                && StartHarness.visibleTexts(dialog.getWindow().getDecorView()).toString().contains("[button]");
    }

    /**
     * Callers use the list's contains for an exact sentence and toString().contains for part of
     * one.
     */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog shows", dialog);
        return StartHarness.visibleTexts(dialog.getWindow().getDecorView());
    }

    @Test
    public void memberSignsInFromTheWelcomeScreen() throws Exception {
        Activity login = openLoginFromStart();

        signIn(login, MEMBER, PASSWORD);

        // Takes the intent signIn only peeked at; on success it names the dashboard.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tortevo.mobile.dashboard3.screen.Dashboard3Activity", next.getComponent().getClassName());
        TortevoApplication app = (TortevoApplication) login.getApplication();
        assertTrue(app.isAuthenticated());
        UserCredentials credentials = app.getLastUsedUserCredentials();
        SignInStore store = SignInArea.store(server);
        assertEquals(store.user(MEMBER).uuid, credentials.getUuid());
        // sessionOf strips the cookie form of the app's session id so the store can look the
        // session up, and it must lead to the same user.
        assertEquals(store.user(MEMBER).uuid, store.sessionUser(SignOutTest.sessionOf(credentials)).uuid);
    }

    @Test
    public void wrongPasswordShowsTheServersRefusalAndKeepsTheUserOut() throws Exception {
        Activity login = openLoginFromStart();

        signIn(login, MEMBER, "wrong-one");

        // The server's refusal must appear as one whole dialog entry, word for word.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The email or password is not correct."));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(((TortevoApplication) login.getApplication()).isAuthenticated());
        // One refused try counts as exactly one failure.
        assertEquals(1, SignInArea.store(server).user(MEMBER).failedAttempts);
    }

    @Test
    public void fifthWrongPasswordLocksTheAccountForTheMinutesTheServerSays() throws Exception {
        Activity login = openLoginFromStart();
        // Runs FAILURES_BEFORE_LOCK minus one times, each refused but not yet locking; with a
        // limit of 5, as the test name says, i goes from 1 to 4 and the call after the loop is the
        // fifth.
        for (int i = 1; i < SignInStore.FAILURES_BEFORE_LOCK; i++) {
            signIn(login, MEMBER, "wrong-" + i);
            ShadowDialog.getLatestDialog().dismiss();
        }
        signIn(login, MEMBER, "wrong-again");

        List<String> texts = dialogTexts();
        // The minutes shown come from the server's answer, so the store's LOCKOUT_MINUTES must
        // appear in the text.
        assertTrue(texts.toString(), texts.toString().contains(String.valueOf(SignInStore.LOCKOUT_MINUTES)));

        assertTrue(texts.toString(), texts.contains("Your account is locked for 15 minutes."));
        ShadowDialog.getLatestDialog().dismiss();

        signIn(login, MEMBER, PASSWORD);
        // Only the start of the sentence is matched, so the check holds whatever minutes the
        // server reports.
        assertTrue("the right password is refused while locked", dialogTexts().toString().contains("Your account is locked for"));
        assertFalse(((TortevoApplication) login.getApplication()).isAuthenticated());
    }

    @Test
    public void emptyPasswordIsRefusedByTheFormWithoutAsking() throws Exception {
        Activity login = openLoginFromStart();

        ((EditText) login.findViewById(R.id.et_user_xid)).setText(MEMBER);
        login.findViewById(R.id.bt_sign_in).performClick();
        // Runs the click's posted main-thread work; no wait on the server is needed because the
        // form refuses without a request.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        TextInputLayout password = login.findViewById(R.id.password_text_input);
        EditText passwordText = login.findViewById(R.id.et_user_passcode);
        // The error may sit on the layout or on the field itself, and either one passes.
        assertTrue("the password field shows an error",
                password.getError() != null || passwordText.getError() != null);
        assertNull(shadowOf(login).getNextStartedActivity());
        // Zero failures shows that no sign-in request reached the server.
        assertEquals(0, SignInArea.store(server).user(MEMBER).failedAttempts);
    }

    @Test
    public void memberWhoseMembershipEndedIsToldWhomToContact() throws Exception {
        // Set before the screen opens so the server's sign-in answer carries this status.
        SignInArea.store(server).user(MEMBER).membershipStatus = "MEMBER_ID_EXPIRED";
        Activity login = openLoginFromStart();

        signIn(login, MEMBER, PASSWORD);

        assertTrue(dialogTexts().toString(), dialogTexts().toString().contains(
                "Your membership is no longer active. Please contact support@morefitness.example."));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unknownUserIsToldTheSameAsAWrongPassword() throws Exception {
        Activity login = openLoginFromStart();

        signIn(login, "nobody@morefitness.example", PASSWORD);

        // The dialog shows the same exact sentence as for a wrong password, so it does not tell an
        // unknown email from a known one.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The email or password is not correct."));
        assertFalse(((TortevoApplication) login.getApplication()).isAuthenticated());
    }
}
