package com.tortevo.mobile.about;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.about.ui.AboutActivity;
import com.tortevo.mobile.about.ui.PrivacyPolicyActivity;
import com.tortevo.mobile.about.ui.TermsUseActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.login.LoginFromStartTest;
import com.tortevo.mobile.start.ui.StartActivityTest;
import com.tortevo.mobile.start.ui.StartHarness;
import com.tortevo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The About screen, opened from its feature ("appInfo") as the menu opens it, shows the app's version
 * and leads to the brand's terms of use and privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Started fresh in each setUp and closed in tearDown, so no test sees another test's server
     * state.
     */
    private StandInServer server;
    /**
     * The About activity opened in setUp; each test reads its views and the intents it starts.
     */
    private Activity about;

    @Before
    public void setUp() throws Exception {
        // signed in from the welcome screen, which loads the brand's settings (the addresses of its pages)
        com.tortevo.mobile.login.SignInTests.clearEventBus();
        server = StandInServer.start();
        // The app must point at the running server before the sign-in on the next line, which
        // talks to it.
        StartHarness.pointAppAt(server);
        LoginFromStartTest.signIn(LoginFromStartTest.openLoginFromStart(), LoginFromStartTest.MEMBER, LoginFromStartTest.PASSWORD);
        // Resolved by its server code, as the menu resolves it; the assertion below fails early if
        // that code no longer leads to the About activity.
        Intent intent = Features.byServerCode("appInfo").getLaunchActivityIntent(TortevoApplication.getInstance());
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        about = StartHarness.open(intent);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void showsTheVersionAndOpensTheBrandsTermsAndPrivacyPolicy() throws Exception {
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.tv_build_version)).getText().toString());

        // getNextStartedActivity removes the intent it returns, so the privacy click later in the
        // test is read without the terms intent still queued.
        about.findViewById(R.id.tv_terms_of_use).performClick();
        Intent terms = shadowOf(about).getNextStartedActivity();
        assertEquals(TermsUseActivity.class.getName(), terms.getComponent().getClassName());
        // StartHarness.open launches the terms activity from the captured intent, and loadedUrl
        // reads the address that activity loaded.
        assertEquals("https://morefitness.example/terms", StartActivityTest.loadedUrl(StartHarness.open(terms)));
        about.findViewById(R.id.tv_privacy_policy).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://morefitness.example/privacy", StartActivityTest.loadedUrl(StartHarness.open(privacy)));
    }

    @Test
    public void theTermsOfUseStillShowAfterARotation() throws Exception {
        about.findViewById(R.id.tv_terms_of_use).performClick();
        Intent terms = shadowOf(about).getNextStartedActivity();
        // Built with a controller rather than StartHarness.open so the test can call recreate,
        // which destroys the activity and builds it again from its saved state, as a rotation
        // does.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(TermsUseActivity.class, terms).setup();
        try {
            controller.recreate();
            assertEquals("https://morefitness.example/terms", StartActivityTest.loadedUrl(controller.get()));
        } finally {
            // Runs even when the assertion fails, so the activity is taken down before the next
            // test.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void withoutAppTourFeaturesOrAQualitrainBrandThoseLinksStayHidden() {
        // isShown is false when the view or any ancestor is not visible, so these pass whether
        // each link is hidden itself or sits in a hidden container.
        assertFalse(about.findViewById(R.id.tv_app_tour).isShown());
        assertFalse(about.findViewById(R.id.tv_copyrighting_policy).isShown());
        assertFalse(about.findViewById(R.id.tv_terms_of_use_rewards).isShown());
    }
}
