package com.tortevo.mobile.train_away;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.webview.FeatureWebViewActivity;

/**
 * Train away (training at other clubs): the web page of the "trainAway" feature.
 */
public class TrainAwayWebViewActivity extends FeatureWebViewActivity {

    public static Intent createIntent(Context context) {
        return createIntent(context, TrainAwayWebViewActivity.class, null);
    }

    @Override
    protected Features getFeature() {
        return Features.TRAIN_AWAY;
    }
}
