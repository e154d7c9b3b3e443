package com.tortevo.mobile.about.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.webview.BaseWebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

public class CopyrightingPolicyActivity extends WebViewActivity {

    private static final String FRAGMENT_TAG = "COPYRIGHT_POLICY_WEB_FRAGMENT";
    private static final String QLT_COPYRIGHT_POLICY_URL = "https://qualitrain.net/impressum";
    private static final String NP_COPYRIGHT_POLICY_URL = "https://egym.com/de/impressum";

    public static Intent createIntent(Context context) {
        return new Intent(context, CopyrightingPolicyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so the action bar already exists when its home icon is
        // hidden.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    @Override
    protected WebViewFragment createFragment() {
        // The page address is picked from the brand configuration each time a fragment is created.
        // Caching is turned off on the fragment before it is returned.
        final WebViewFragment webViewFragment = BaseWebViewFragment.newInstance(
                TortevoApplication.getComponent().brandConfig().isQualitrain() ?
                        QLT_COPYRIGHT_POLICY_URL :
                        String.format(NP_COPYRIGHT_POLICY_URL, LocalisationManager.getInstance().getLocaleCode()));
        webViewFragment.configureCachingEnabled(false);
        return webViewFragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_CopyrightPolicyActivity);
    }

    @Override
    protected String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
