/*
 * Web page screen for the membership options: it hands FeatureWebViewActivity the
 * QLT_MEMBERSHIP_OPTIONS feature through getFeature, and the rest of the screen comes from the
 * base.
 */
package com.tortevo.mobile.qlt_membership;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.webview.FeatureWebViewActivity;

/**
 * The membership options: the web page of the "qltMembershipOptions" feature.
 */
public class QltMembershipWebViewActivity extends FeatureWebViewActivity {

    public static Intent createIntent(Context context) {
        return createIntent(context, QltMembershipWebViewActivity.class, null);
    }

    @Override
    protected Features getFeature() {
        return Features.QLT_MEMBERSHIP_OPTIONS;
    }
}
