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
import com.tortevo.mobile.start.ui.SignedInApp;
import com.tortevo.mobile.start.ui.StartHarness;
import com.tortevo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 15: the About screen, opened from its feature ("appInfo") as the menu opens it, shows the app's version
 * and leads to the terms of use and the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private StandInServer server;
    private Activity about;

    @Before
    public void setUp() throws Exception {
        server = new SignedInApp().signIn().getServer();
        Intent intent = Features.byServerCode("appInfo").getLaunchActivityIntent(TortevoApplication.getInstance());
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        about = StartHarness.open(intent);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void showsTheVersionAndOpensTheTermsAndPrivacyPolicy() {
        String version = TortevoApplication.getInstance().getAppVersionName();
        assertEquals("Version " + version, ((TextView) about.findViewById(R.id.tv_build_version)).getText().toString());

        about.findViewById(R.id.tv_terms_of_use).performClick();
        assertEquals(TermsUseActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAppTourFeaturesOrAQualitrainBrandThoseLinksStayHidden() {
        assertFalse(about.findViewById(R.id.tv_app_tour).isShown());
        assertFalse(about.findViewById(R.id.tv_copyrighting_policy).isShown());
        assertFalse(about.findViewById(R.id.tv_terms_of_use_rewards).isShown());
    }
}
