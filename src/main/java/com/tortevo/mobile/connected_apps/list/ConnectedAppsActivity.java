/*
 * Builds the connected apps screen. createIntent packs its arguments under the three EXTRA_ keys.
 * dagger-android supplies SHealthConnectionUseCase through injectMVPComponents. onCreate sets up
 * the shared feature layout with an up arrow, then inflates one ConnectableAppBinding row into the
 * layout's content area and binds it to a ConnectableAppViewModel whose connected flag comes from
 * that use case.
 */
package com.tortevo.mobile.connected_apps.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel;
import com.tortevo.mobile.connected_apps.shealth.SHealthConnectionUseCase;
import com.tortevo.mobile.core.ui.ActivityBase2;
import com.tortevo.mobile.databinding.ConnectableAppBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * The connected apps screen (Features "connectedApps2", ITortevoIntentsFactory.connectedAppsIntent). The intent
 * carries the feature it was opened from, the apps to list (empty: all) and the challenge that asked for them.
 * It lists the app connected_apps knows, Samsung Health, with whether it is connected.
 */
public class ConnectedAppsActivity extends ActivityBase2 {

    /**
     * onCreate reads this field, so injection must have filled it before onCreate runs.
     */
    @Inject
    SHealthConnectionUseCase sHealthConnection;

    public static final String EXTRA_FROM_FEATURE = "fromFeature";
    public static final String EXTRA_APPS_FILTER = "appsFilter";
    public static final String EXTRA_CHALLENGE_NAME = "challengeName";

    /**
     * appsFilter must not be null, because the ArrayList copy constructor throws on null; the copy
     * is needed because putStringArrayListExtra takes only an ArrayList. An empty list is passed
     * through as an empty extra.
     */
    public static Intent createIntent(Context context, String fromFeature, List<String> appsFilter, String challengeName) {
        return new Intent(context, ConnectedAppsActivity.class)
                .putExtra(EXTRA_FROM_FEATURE, fromFeature)
                .putStringArrayListExtra(EXTRA_APPS_FILTER, new ArrayList<>(appsFilter))
                .putExtra(EXTRA_CHALLENGE_NAME, challengeName);
    }

    @Override
    protected void injectMVPComponents() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_feature);
        setTitle(R.string.connected_apps);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setUpNavigationArrow(getSupportActionBar());
        ConnectableAppViewModel sHealth = new ConnectableAppViewModel();
        sHealth.setName(getString(R.string.samsung_health));
        // The flag is read from the stored preference once per onCreate, so the row shows the
        // connection state as it was when the screen was created.
        sHealth.setConnected(sHealthConnection.isConnected());
        // With attachToParent set to true, inflate adds the row directly to the feature_content
        // container of the layout set above. That layout must therefore already be in place.
        ConnectableAppBinding row = ConnectableAppBinding.inflate(getLayoutInflater(), findViewById(R.id.feature_content), true);
        row.setViewModel(sHealth);
        // Applies the view model to the views immediately instead of on the next frame, so the
        // first drawn frame already shows the name and state.
        row.executePendingBindings();
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Connected Apps 2";
    }
}
