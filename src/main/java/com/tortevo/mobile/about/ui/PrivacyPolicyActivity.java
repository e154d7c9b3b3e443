/*
 * Shows the privacy policy in the shared web view activity. createFragment reads the stored brand
 * feature configs and gives their privacy entry and the app's own privacy_policy_url string to
 * brandUrlOr, which picks the address the fragment loads. Caching is turned off on that fragment.
 * TermsUseActivity reuses brandUrlOr for its terms page.
 */
package com.tortevo.mobile.about.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.UrlConfig;
import com.tortevo.mobile.webview.BaseWebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

/**
 * The privacy policy: the brand's page ("privacyUrl" of the brand's settings), otherwise the app's own.
 */
public class PrivacyPolicyActivity extends WebViewActivity {

    private static final String FRAGMENT_TAG = "PRIVACY_POLICY_WEB_FRAGMENT";

    public static Intent createIntent(Context context) {
        return new Intent(context, PrivacyPolicyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.privacy_policy);
    }

    @Override
    protected WebViewFragment createFragment() {
        // The preference can hold no configs, so the null check below passes null on and the app's
        // own page is used.
        BrandFeatureConfigs configs = TortevoApplication.getComponent().brandFeatureConfigsPreference().get();
        WebViewFragment fragment = BaseWebViewFragment.newInstance(
                brandUrlOr(configs != null ? configs.getPrivacyUrl() : null, getString(R.string.privacy_policy_url)));
        fragment.configureCachingEnabled(false);
        return fragment;
    }

    /**
     * The page a brand setting names, or the default when the brand names none.
     */
    static String brandUrlOr(UrlConfig config, String defaultUrl) {
        // A null config, a null url and an empty url all give defaultUrl; only a non-empty url
        // wins, so a config whose url is "" still yields the default.
        String url = config != null ? config.url() : null;
        return url == null || url.isEmpty() ? defaultUrl : url;
    }

    @Override
    protected String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_PrivacyPolicyActivity);
    }
}
