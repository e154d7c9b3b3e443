package com.tortevo.mobile.start.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.brand.BrandStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: the launcher leads a user without a session to the welcome screen, which shows the
 * buttons the brand's config (from the stand-in server) allows, and its disclaimer links to the brand's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * The brand's app id in the server's brand store, under which the feature switches below are
     * set.
     */
    private static final String APP_ID = "com.tortevo.mobile.morefitness";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // pointAppAt writes this server's URL into the QA preferences and reloads the app's URL
        // use cases, so the launcher's requests go here.
        server = StandInServer.start();
        StartHarness.pointAppAt(server);
    }

    @After
    public void tearDown() {
        // The retry test closes and nulls the server itself, so this check keeps it from being
        // closed twice.
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void launcherOpensTheWelcomeScreenWithTheButtonsTheBrandAllows() throws Exception {
        // launch builds the launcher and returns the intent it started, without opening that
        // screen.
        Intent next = StartHarness.launch();
        assertEquals("com.tortevo.mobile.start.ui.StartActivity", next.getComponent().getClassName());

        // Waiting for the buttons container means the brand config has arrived and been applied
        // before any button is checked.
        Activity start = StartHarness.openAndWaitFor(next, R.id.start_buttons_container);

        assertShown(start, R.id.start_sign_in_button, "Log in / Sign up");
        assertShown(start, R.id.bt_guest_mode, "Continue as guest");
        assertShown(start, R.id.trial_pass_as_button, "Not a member yet?");
        assertShown(start, R.id.join_now_as_link, "Join now");
        assertHidden(start, R.id.start_sign_up_button);
        assertHidden(start, R.id.start_existing_club_member_button);
        assertHidden(start, R.id.join_now_as_button);
        // The disclaimer must carry the brand's imprint link text.
        assertTrue(((TextView) start.findViewById(R.id.disclaimer)).getText().toString().contains("Imprint"));

        // the disclaimer's Privacy Policy opens the page the brand names
        TextView disclaimer = start.findViewById(R.id.disclaimer);
        // Links are ClickableSpans inside the Spanned text. The span covering the first character
        // of "Privacy Policy" is clicked directly, as a tap on it would be; if the phrase were
        // missing, indexOf would give -1 and the lookup would fail.
        Spanned text = (Spanned) disclaimer.getText();
        int privacy = text.toString().indexOf("Privacy Policy");
        text.getSpans(privacy, privacy + 1, ClickableSpan.class)[0].onClick(disclaimer);
        // The click starts a web screen; opening its intent and reading its WebView's last loaded
        // URL shows the page the brand names.
        assertEquals("https://morefitness.example/privacy", loadedUrl(StartHarness.open(shadowOf(start).getNextStartedActivity())));
    }

    /** The address the screen's web page loaded. */
    public static String loadedUrl(Activity page) {
        // Idling the main looper lets the screen's pending page load run before the URL is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Walks the whole view tree and returns the first WebView's last loaded URL, or null when
        // the screen has none.
        return StartHarness.views(page.getWindow().getDecorView()).stream().filter(v -> v instanceof WebView)
                .map(v -> shadowOf((WebView) v).getLastLoadedUrl()).findFirst().orElse(null);
    }

    @Test
    public void buttonsFollowTheBrandConfigTheServerKeeps() throws Exception {
        BrandStore brands = server.store(BrandStore.class);
        // In the default config of the first test, the screen shows the guest button, the trial
        // pass button and a join link. These switches turn guest mode off, the guest pass on and
        // "joinNowWelcome" into a button.
        brands.setFeatureEnabled(APP_ID, "guestMode", false);
        brands.setFeatureEnabled(APP_ID, "guestPass", true);
        brands.setFeatureSetting(APP_ID, "joinNowWelcome", "asButton", true);

        Activity start = StartHarness.openAndWaitFor(StartHarness.launch(), R.id.start_buttons_container);

        assertHidden(start, R.id.bt_guest_mode);
        // With the guest pass on, the sign-up button appears under the guest pass label.
        assertShown(start, R.id.start_sign_up_button, "Get a guest pass");
        assertShown(start, R.id.join_now_as_button, "Join now");
        assertHidden(start, R.id.join_now_as_link);
    }

    @Test
    public void tapOnLogInOpensTheLoginScreen() throws Exception {
        Activity start = StartHarness.openAndWaitFor(StartHarness.launch(), R.id.start_buttons_container);

        // performClick runs the button's listener synchronously, so the started intent can be read
        // right after.
        start.findViewById(R.id.start_sign_in_button).performClick();

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals("com.tortevo.mobile.login.ui.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void fiveTapsOnTheBackgroundShowTheSourceVersion() throws Exception {
        Activity start = StartHarness.openAndWaitFor(StartHarness.launch(), R.id.start_buttons_container);
        View background = start.findViewById(R.id.root_view);

        // Four taps must not show the toast and the fifth must, so exactly five taps are needed.
        for (int i = 0; i < 4; i++) {
            background.performClick();
        }
        // showedToast checks every toast shown so far, not only the latest.
        assertFalse(ShadowToast.showedToast("Source version: June 23, 2021"));
        background.performClick();

        assertEquals("Source version: June 23, 2021", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheBrandConfigTheScreenOffersToRetry() throws Exception {
        // With the server closed before launch, the brand config request fails; nulling the field
        // stops tearDown from closing it again.
        server.close();
        server = null;

        Activity start = StartHarness.open(StartHarness.launch());
        // The screen offers the retry in a dialog, so the test waits for any dialog to be shown.
        StartHarness.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);

        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        // Without a config, the buttons container stays gone.
        assertEquals(View.GONE, start.findViewById(R.id.start_buttons_container).getVisibility());
    }

    /**
     * Polls until the text matches, then checks isShown, which needs the button and every parent
     * to be visible.
     */
    private static void assertShown(Activity activity, int id, String text) throws InterruptedException {
        Button button = activity.findViewById(id);
        // an earlier test's brand task may still finish on the app-wide event bus first: the screen settles on its own brand's
        StartHarness.waitUntil(() -> text.equals(button.getText().toString()));
        assertTrue(activity.getResources().getResourceEntryName(id) + " is shown", button.isShown());
        assertEquals(text, button.getText().toString());
    }

    /**
     * Checked without waiting; isShown is false if the view or any of its parents is not visible.
     */
    private static void assertHidden(Activity activity, int id) {
        assertFalse(activity.getResources().getResourceEntryName(id) + " is hidden", activity.findViewById(id).isShown());
    }
}
