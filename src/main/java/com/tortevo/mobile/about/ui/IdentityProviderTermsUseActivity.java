/*
 * Shows an identity provider's terms page in the shared web view activity. createIntent packs the
 * terms' address and label resource into extras. onCreate uses that label as the title, and
 * createFragment loads the address into a BaseWebViewFragment.
 */
package com.tortevo.mobile.about.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.webview.BaseWebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

/**
 * The terms of use the brand's identity provider adds to the brand's own, under their link text.
 */
public class IdentityProviderTermsUseActivity extends WebViewActivity {

    /**
     * The tag handed to the base activity through getFragmentTag.
     */
    private static final String FRAGMENT_TAG = "IDENTITY_PROVIDER_TERMS_WEB_FRAGMENT";
    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_LABEL = "EXTRA_LABEL";

    public static Intent createIntent(Context context, IdentityProvider.TermsOfUse termsOfUse) {
        return new Intent(context, IdentityProviderTermsUseActivity.class)
                .putExtra(EXTRA_URL, termsOfUse.url)
                .putExtra(EXTRA_LABEL, termsOfUse.labelResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, which is no valid resource id, so setTitle is skipped and
        // the current title stays.
        int label = getIntent().getIntExtra(EXTRA_LABEL, 0);
        if (label != 0) {
            setTitle(label);
        }
    }

    @Override
    protected WebViewFragment createFragment() {
        return BaseWebViewFragment.newInstance(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Identity Provider Terms of Use";
    }
}
