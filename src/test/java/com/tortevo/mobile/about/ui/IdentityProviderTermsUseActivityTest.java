/*
 * Builds the identity provider's terms intent with createIntent, from a title string resource and
 * an address, and sets up the activity through Robolectric. It then checks that the action bar
 * shows that string and that the activity's web view fragment has loaded that address. No server
 * is started: both checked values come from the intent.
 */
package com.tortevo.mobile.about.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.IdentityProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdentityProviderTermsUseActivityTest {

    @Test
    public void showsTheProvidersTermsUnderTheirLinkText() {
        Intent intent = IdentityProviderTermsUseActivity.createIntent(RuntimeEnvironment.getApplication(),
                new IdentityProvider.TermsOfUse(R.string.terms_of_use, "https://example.org/provider-terms"));

        IdentityProviderTermsUseActivity activity =
                Robolectric.buildActivity(IdentityProviderTermsUseActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.terms_of_use), activity.getSupportActionBar().getTitle().toString());
        WebView webView = activity.getWebViewFragment().getWebView();
        assertEquals("https://example.org/provider-terms", shadowOf(webView).getLastLoadedUrl());
    }
}
