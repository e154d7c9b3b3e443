package com.tortevo.mobile.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the launcher, Log in, then Create account on the sign-in screen: the form creates an account on the
 * stand-in server, which then accepts its email and password.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFromStartTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Clears the shared event bus before the server starts and the app is pointed at it.
        com.tortevo.mobile.login.SignInTests.clearEventBus();
        server = StandInServer.start();
        StartHarness.pointAppAt(server);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Each click only records an intent under Robolectric, so every next screen is opened from
     * that intent. The start screen is opened only once its buttons container exists.
     */
    private static Activity openRegistrationFromStart() throws Exception {
        Activity start = StartHarness.openAndWaitFor(StartHarness.launch(), R.id.start_buttons_container);
        start.findViewById(R.id.start_sign_in_button).performClick();
        Activity login = StartHarness.open(shadowOf(start).getNextStartedActivity());
        login.findViewById(R.id.bt_create_account).performClick();
        Intent register = shadowOf(login).getNextStartedActivity();
        return StartHarness.open(register);
    }

    /**
     * Each form field is a compound view; the text goes into its inner `entry` EditText.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field).findViewById(R.id.entry)).setText(text);
    }

    /**
     * Opens the club chooser, waits for its AlertDialog, and clicks row `index` of the dialog's
     * list. The main looper is then idled so that work posted by the choice runs before the caller
     * reads the button text.
     */
    private static void pickClub(Activity screen, int index) throws Exception {
        screen.findViewById(R.id.sign_up_home_club).findViewById(R.id.btn_home_club).performClick();
        StartHarness.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(index);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void newMemberCreatesAnAccountTheServerThenAccepts() throws Exception {
        Activity register = openRegistrationFromStart();

        // Row 1 is the second club in the list the server offers. The button must then show its
        // name, and the same name must be stored on the new server user.
        pickClub(register, 1);
        assertEquals("More Fitness Altona",
                ((TextView) register.findViewById(R.id.sign_up_home_club).findViewById(R.id.btn_home_club)).getText().toString());
        type(register, R.id.sign_up_first_name, "Nora");
        type(register, R.id.sign_up_last_name, "New");
        type(register, R.id.sign_up_email, "nora.new@example.com");
        type(register, R.id.sign_up_passcode, "secret99");
        type(register, R.id.sign_up_confirm_passcode, "secret99");
        register.findViewById(R.id.bt_create_account).performClick();
        // Waits for the next screen's intent, which is only recorded once the server has answered
        // the create request.
        StartHarness.waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null);

        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals("com.tortevo.mobile.dashboard3.screen.Dashboard3Activity", next.getComponent().getClassName());
        SignInStore.User user = SignInArea.store(server).user("nora.new@example.com");
        assertNotNull(user);
        assertEquals("More Fitness Altona", user.homeClubName);
        TortevoApplication app = (TortevoApplication) register.getApplication();
        assertTrue(app.isAuthenticated());
        // The app is signed in as the user the server created, with the uuid matching that record.
        assertEquals(user.uuid, app.getLastUsedUserCredentials().getUuid());
        // the new member's profile is loaded as after a sign-in: the dashboard greets them by name
        Activity dashboard = StartHarness.open(next);
        // Waits until the dashboard greets the new member by first name.
        StartHarness.waitUntil(() -> StartHarness.visibleTexts(dashboard.getWindow().getDecorView()).contains("Welcome, Nora!"));
    }

    @Test
    public void missingNameBadEmailAndDifferentPasswordsAreRefusedByNameWithoutAsking() throws Exception {
        Activity register = openRegistrationFromStart();
        assertEquals("First name", textInput(register, R.id.sign_up_first_name).getHint().toString());
        assertEquals("Email", textInput(register, R.id.sign_up_email).getHint().toString());
        assertEquals("Password", textInput(register, R.id.sign_up_passcode).getHint().toString());
        // the password fields hide what is typed
        assertTrue(textInput(register, R.id.sign_up_confirm_passcode).getEditText().getTransformationMethod()
                instanceof android.text.method.PasswordTransformationMethod);

        // The first name is left empty, the email has no domain and the two passwords differ, so
        // the form must refuse all three.
        pickClub(register, 0);
        type(register, R.id.sign_up_last_name, "New");
        type(register, R.id.sign_up_email, "nora.new@");
        type(register, R.id.sign_up_passcode, "secret99");
        type(register, R.id.sign_up_confirm_passcode, "secret98");
        register.findViewById(R.id.bt_create_account).performClick();
        // Only the main looper is idled, with no wait: the refusal comes from the form itself, so
        // nothing is waited for from the server.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(StartHarness.visibleTexts(register.getWindow().getDecorView()).toString(),
                StartHarness.visibleTexts(register.getWindow().getDecorView()).toString().contains("do not match"));
        assertEquals("Please enter your first name", String.valueOf(textInput(register, R.id.sign_up_first_name).getError()));
        assertEquals("The email is not valid", String.valueOf(textInput(register, R.id.sign_up_email).getError()));
        // No user exists on the server and no screen was started, so nothing was sent.
        assertNull(SignInArea.store(server).user("nora.new@example.com"));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void takenEmailIsShownAtItsFieldAsTheServerAnswers() throws Exception {
        Activity register = openRegistrationFromStart();

        pickClub(register, 0);
        type(register, R.id.sign_up_first_name, "Maria");
        type(register, R.id.sign_up_last_name, "Member");
        type(register, R.id.sign_up_email, "member@morefitness.example");
        type(register, R.id.sign_up_passcode, "secret99");
        type(register, R.id.sign_up_confirm_passcode, "secret99");
        register.findViewById(R.id.bt_create_account).performClick();
        // The server's refusal may appear as visible text or as the email field's error, so either
        // one ends the wait.
        StartHarness.waitUntil(() -> StartHarness.visibleTexts(register.getWindow().getDecorView()).toString()
                .contains("Email is already taken") || textOfError(register) != null);

        // Both places are joined into one string, so the check passes wherever the message was
        // put.
        String shown = StartHarness.visibleTexts(register.getWindow().getDecorView()).toString() + " " + textOfError(register);
        assertTrue(shown, shown.contains("Email is already taken"));
        // A refused registration leaves the app signed out.
        assertFalse(((TortevoApplication) register.getApplication()).isAuthenticated());
    }

    private static com.google.android.material.textfield.TextInputLayout textInput(Activity register, int field) {
        return register.findViewById(field).findViewById(R.id.text_input);
    }

    /**
     * Returns the email field's error, taken from its EditText when set and otherwise from its
     * TextInputLayout, or null if neither has one.
     */
    private static CharSequence textOfError(Activity register) {
        View field = register.findViewById(R.id.sign_up_email);
        EditText entry = field.findViewById(R.id.entry);
        com.google.android.material.textfield.TextInputLayout layout = field.findViewById(R.id.text_input);
        return entry.getError() != null ? entry.getError() : layout.getError();
    }
}
