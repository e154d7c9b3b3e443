/*
 * Shows the account-feature layout titled with my_profile and an up arrow, and gives
 * getAnalyticsScreenName the name My Profile.
 */
package com.tortevo.mobile.my_profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActivityBase2;

import dagger.android.AndroidInjection;

/**
 * The my-profile screen (Features "myProfile"). Injected by dagger-android; shows the
 * feature's title under the branded toolbar.
 */
public class MyProfileActivity extends ActivityBase2 {

    public static Intent createIntent(Context context) {
        return new Intent(context, MyProfileActivity.class);
    }

    @Override
    protected void injectMVPComponents() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_feature);
        setTitle(R.string.my_profile);
        // The action bar can be absent, so the up flag is set only when it exists;
        // setUpNavigationArrow receives it as is, null included.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setUpNavigationArrow(getSupportActionBar());
    }

    @Override
    public String getAnalyticsScreenName() {
        return "My Profile";
    }
}
