/*
 * A web-page activity that adds only two things: its feature, PERSONAL_TRAINING, and an intent
 * builder. Everything else is inherited from FeatureWebViewActivity.
 */
package com.tortevo.mobile.personal_training;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.webview.FeatureWebViewActivity;

/**
 * Personal training offers: the web page of the "personalTrainingWebView" feature.
 */
public class PersonalTrainingWebViewActivity extends FeatureWebViewActivity {

    public static Intent createIntent(Context context) {
        // Passes this class and null to the base createIntent.
        return createIntent(context, PersonalTrainingWebViewActivity.class, null);
    }

    @Override
    protected Features getFeature() {
        return Features.PERSONAL_TRAINING;
    }
}
