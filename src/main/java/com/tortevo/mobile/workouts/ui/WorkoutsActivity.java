package com.tortevo.mobile.workouts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;

/**
 * The workouts screen (Features.WORKOUTS): hosts the workouts list (workouts/ui/fragment/WorkoutsListFragment,
 * tag "fragment_workouts_list") under the toolbar titled "Workouts".
 */
public class WorkoutsActivity extends BaseActivity {

    /**
     * The list fragment is made by its class name through the fragment factory: it is left out of the build until
     * its tasks and loaders compile, and the start (which names this screen) must not wait for it. Until then the
     * screen stays empty.
     */
    static final String LIST_FRAGMENT_CLASS = "com.tortevo.mobile.workouts.ui.fragment.WorkoutsListFragment";
    static final String LIST_FRAGMENT_TAG = "fragment_workouts_list";

    public static Intent createIntent(Context context) {
        return new Intent(context, WorkoutsActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.workouts);
        }
        if (savedInstanceState == null && getSupportFragmentManager().findFragmentByTag(LIST_FRAGMENT_TAG) == null) {
            Fragment list = createListFragment();
            if (list != null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_fragment_container, list, LIST_FRAGMENT_TAG)
                        .commit();
            }
        }
    }

    private Fragment createListFragment() {
        try {
            Class.forName(LIST_FRAGMENT_CLASS, false, getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), LIST_FRAGMENT_CLASS);
    }
}
