package com.tortevo.mobile.own_franchise;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.webview.FeatureWebViewActivity;

/**
 * Owning a franchise of the brand: the web page of the "ownAFranchise" feature.
 */
public class OwnFranchiseActivity extends FeatureWebViewActivity {

    public static Intent createIntent(Context context) {
        return createIntent(context, OwnFranchiseActivity.class, null);
    }

    @Override
    protected Features getFeature() {
        return Features.OWN_FRANCHISE;
    }
}
