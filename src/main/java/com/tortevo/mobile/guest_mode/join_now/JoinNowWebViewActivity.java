package com.tortevo.mobile.guest_mode.join_now;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.webview.FeatureWebViewActivity;

/**
 * Becoming a member: the join-now page the welcome screen hands over (the brand's "joinNowWelcome" link), otherwise
 * the web page of the "joinNow" feature.
 */
public class JoinNowWebViewActivity extends FeatureWebViewActivity {

    public static Intent createIntent(Context context) {
        return createIntent(context, (String) null);
    }

    public static Intent createIntent(Context context, @Nullable String url) {
        return createIntent(context, JoinNowWebViewActivity.class, url);
    }

    @Override
    protected Features getFeature() {
        return Features.JOIN_NOW;
    }
}
