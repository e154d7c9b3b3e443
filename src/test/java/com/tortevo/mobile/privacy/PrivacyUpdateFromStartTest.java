package com.tortevo.mobile.privacy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.start.ui.StartHarness;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.tortevo.mobile.login.LoginFromStartTest.MEMBER;
import static com.tortevo.mobile.login.LoginFromStartTest.PASSWORD;
import static com.tortevo.mobile.login.LoginFromStartTest.openLoginFromStart;
import static com.tortevo.mobile.login.LoginFromStartTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member who has not agreed to the current privacy policy (as the server keeps it) signs in from the
 * start and is asked first; agreeing is stored on the server and the app goes on to the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyUpdateFromStartTest {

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
     * Signs in with the shared member's credentials and opens the screen that sign-in starts next.
     * It fails at once if that screen is not the privacy update prompt, which only happens when a
     * flag was cleared beforehand.
     */
    private Activity signInAndOpenThePrompt() throws Exception {
        Activity login = openLoginFromStart();
        signIn(login, MEMBER, PASSWORD);
        Intent prompt = shadowOf(login).getNextStartedActivity();
        // The class is compared by its name string rather than through a class reference.
        assertEquals("com.tortevo.mobile.privacy.policy_update.PrivacyPolicyUpdateActivity", prompt.getComponent().getClassName());
        Activity screen = StartHarness.openAndWaitFor(prompt, R.id.privacy_update_agree);
        // Waits for more than one visible text before returning, so callers read the prompt's
        // filled-in wording rather than an empty layout.
        StartHarness.waitUntil(() -> StartHarness.visibleTexts(screen.getWindow().getDecorView()).size() > 1);
        return screen;
    }

    /** The Agree button the prompt's card holds. */
    private static View agree(Activity prompt) {
        // The id belongs to the card holding the button, so the click must go to its first child.
        return ((ViewGroup) prompt.findViewById(R.id.privacy_update_agree)).getChildAt(0);
    }

    @Test
    public void memberAgreesToTheNewPrivacyPolicyAndGoesOnToTheDashboard() throws Exception {
        SignInStore.User member = SignInArea.store(server).user(MEMBER);
        // Cleared on the server's record before sign-in, so the sign-in answer reports the policy
        // as not accepted.
        member.privacyPolicyAccepted = false;

        Activity prompt = signInAndOpenThePrompt();
        List<String> texts = StartHarness.visibleTexts(prompt.getWindow().getDecorView());
        // The message lists every visible text, which shows the shown title when the check fails.
        assertTrue(texts.toString(), texts.contains("Privacy policy update"));

        agree(prompt).performClick();
        // `peek` leaves the started intent in place, so `getNextStartedActivity` below still
        // returns it.
        StartHarness.waitUntil(() -> shadowOf(prompt).peekNextStartedActivity() != null);

        // Read from the record fetched before sign-in, after the agree click has led to the next
        // screen.
        assertTrue(member.privacyPolicyAccepted);
        assertEquals("com.tortevo.mobile.dashboard3.screen.Dashboard3Activity",
                shadowOf(prompt).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bothDocumentsChangedAreNamedTogetherAndBothAgreed() throws Exception {
        SignInStore.User member = SignInArea.store(server).user(MEMBER);
        member.privacyPolicyAccepted = false;
        // With both flags cleared, the prompt must use the combined title instead of the
        // privacy-only one, and one agree click must set both.
        member.termsAccepted = false;

        Activity prompt = signInAndOpenThePrompt();
        List<String> texts = StartHarness.visibleTexts(prompt.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Update of terms and privacy policy"));
        assertFalse(texts.contains("Privacy policy update"));

        agree(prompt).performClick();
        StartHarness.waitUntil(() -> shadowOf(prompt).peekNextStartedActivity() != null);

        assertTrue(member.privacyPolicyAccepted);
        assertTrue(member.termsAccepted);
    }
}
