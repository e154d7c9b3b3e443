/*
 * Hosts the privacy settings screen: it injects itself through dagger-android, inflates the shared
 * account-feature layout, takes its title from R.string.privacy and enables the up arrow. The
 * intent from createIntent carries no extras.
 */
package com.tortevo.mobile.privacy.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActivityBase2;

import dagger.android.AndroidInjection;

/**
 * The privacy settings screen (Features "privacy"). Injected by dagger-android; shows the
 * feature's title under the branded toolbar.
 */
public class PrivacySettingsActivity extends ActivityBase2 {

    public static Intent createIntent(Context context) {
        return new Intent(context, PrivacySettingsActivity.class);
    }

    @Override
    protected void injectMVPComponents() {
        // Fills this activity's @Inject members from the dagger-android injector bound to it.
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_feature);
        setTitle(R.string.privacy);
        // getSupportActionBar is null when the theme has no action bar, hence the check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setUpNavigationArrow(getSupportActionBar());
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Privacy";
    }
}
