/*
 * Opens the Matrix workouts web page. createIntent builds the launch intent through
 * FeatureWebViewActivity's helper for this class, and getFeature tells that parent which feature
 * this screen is.
 */
package com.tortevo.mobile.matrix_workouts;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.webview.FeatureWebViewActivity;

/**
 * Workouts on Matrix equipment: the web page of the "matrixWorkoutsWebView" feature.
 */
public class MatrixWorkoutsWebViewActivity extends FeatureWebViewActivity {

    public static Intent createIntent(Context context) {
        return createIntent(context, MatrixWorkoutsWebViewActivity.class, null);
    }

    @Override
    protected Features getFeature() {
        return Features.MATRIX_WORKOUTS;
    }
}
