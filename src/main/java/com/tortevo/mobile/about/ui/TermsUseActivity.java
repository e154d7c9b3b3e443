/*
 * Shows the terms of use in the shared web view activity, the same way PrivacyPolicyActivity shows
 * its policy. The brand configs' terms entry wins when it names a non-empty address; otherwise the
 * app's terms_of_use_url string loads, with caching off. createIntent carries no extras, because
 * the address is decided when the fragment is created.
 */
package com.tortevo.mobile.about.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.webview.BaseWebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

/**
 * The terms of use: the brand's page ("termsUrl" of the brand's settings), otherwise the app's own.
 */
public class TermsUseActivity extends WebViewActivity {

    private static final String FRAGMENT_TAG = "TERMS_OF_USE_WEB_FRAGMENT";

    public static Intent createIntent(Context context) {
        return new Intent(context, TermsUseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.terms_of_use);
    }

    @Override
    protected WebViewFragment createFragment() {
        // Read on each fragment creation; null configs make brandUrlOr get null and return the
        // app's own address.
        BrandFeatureConfigs configs = TortevoApplication.getComponent().brandFeatureConfigsPreference().get();
        WebViewFragment fragment = BaseWebViewFragment.newInstance(PrivacyPolicyActivity.brandUrlOr(
                configs != null ? configs.getTermsUrl() : null, getString(R.string.terms_of_use_url)));
        fragment.configureCachingEnabled(false);
        return fragment;
    }

    @Override
    protected String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_TermsUseActivity);
    }
}
