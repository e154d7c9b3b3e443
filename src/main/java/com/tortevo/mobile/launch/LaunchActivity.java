package com.tortevo.mobile.launch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.utils.DashboardNavigationUtils;
import com.tortevo.mobile.start.ui.StartActivity;

import dagger.android.AndroidInjection;

/**
 * The launcher: sends a user without a session to the welcome screen (StartActivity) and a signed-in user to the
 * dashboard, then closes.
 */
public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        TortevoApplication application = (TortevoApplication) getApplication();
        Intent next;
        if (application.isAuthenticated()) {
            next = DashboardNavigationUtils.getDashboardIntent(this, application.isFirstLogin());
        } else {
            next = StartActivity.createIntent(this, false, true);
        }
        startActivity(next);
        finish();
    }
}
