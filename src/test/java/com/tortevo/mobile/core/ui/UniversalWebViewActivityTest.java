/*
 * Builds UniversalWebViewActivity from its createIntent with a URL, a title and an analytics name.
 * It then checks that each value lands where it belongs: the action bar title, the web view's last
 * loaded URL and the screen name given for analytics.
 */
package com.tortevo.mobile.core.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UniversalWebViewActivityTest {

    @Test
    public void showsThePageItWasOpenedWithUnderItsTitle() {
        Intent intent = UniversalWebViewActivity.createIntent(RuntimeEnvironment.getApplication(),
                "https://example.org/terms", "Terms and conditions", "Rewards terms");

        // setup takes the activity through create, start and resume. By then the fragment's web
        // view exists and has been asked to load the page.
        UniversalWebViewActivity activity = Robolectric.buildActivity(UniversalWebViewActivity.class, intent)
                .setup().get();

        assertEquals("Terms and conditions", activity.getSupportActionBar().getTitle().toString());
        WebView webView = activity.getWebViewFragment().getWebView();
        // Robolectric's web view shadow records the last URL it was asked to load without fetching
        // it, so no network is needed.
        assertEquals("https://example.org/terms", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Rewards terms", activity.getAnalyticsScreenName());
    }
}
