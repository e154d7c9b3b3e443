package com.tortevo.mobile.club_finder;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.webview.FeatureWebViewActivity;

/**
 * Finding a club of the brand: the web page of the "clubFinder" feature.
 */
public class ClubFinderActivity extends FeatureWebViewActivity {

    public static Intent createIntent(Context context) {
        return createIntent(context, ClubFinderActivity.class, null);
    }

    @Override
    protected Features getFeature() {
        return Features.CLUB_FINDER;
    }
}
