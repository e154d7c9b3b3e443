/*
 * Opens the club news screen from a plain intent that carries no extras. injectMVPComponents hands
 * the activity to dagger-android for field injection. onCreate then sets the shared account
 * feature layout, the news title and an up arrow through ActivityBase2's setUpNavigationArrow.
 */
package com.tortevo.mobile.club_news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActivityBase2;

import dagger.android.AndroidInjection;

/**
 * The club news screen (Features "clubNews"). Injected by dagger-android; shows the
 * feature's title under the branded toolbar.
 */
public class ClubNewsActivity extends ActivityBase2 {

    public static Intent createIntent(Context context) {
        return new Intent(context, ClubNewsActivity.class);
    }

    @Override
    protected void injectMVPComponents() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_feature);
        setTitle(R.string.news);
        // getSupportActionBar returns null when the theme has no action bar, so the up flag is set
        // only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setUpNavigationArrow(getSupportActionBar());
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Club Extras";
    }
}
