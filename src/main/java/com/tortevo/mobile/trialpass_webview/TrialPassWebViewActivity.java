package com.tortevo.mobile.trialpass_webview;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.webview.FeatureWebViewActivity;

/**
 * The brand's trial pass offer: the web page of the "trialPassWebView" feature.
 */
public class TrialPassWebViewActivity extends FeatureWebViewActivity {

    public static Intent createIntent(Context context) {
        return createIntent(context, TrialPassWebViewActivity.class, null);
    }

    @Override
    protected Features getFeature() {
        return Features.TRIAL_PASS_WEB_VIEW;
    }
}
