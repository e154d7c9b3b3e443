/*
 * createIntent needs no extras. onCreate sets the single-fragment layout and up navigation, then
 * adds the list fragment only when no fragment with its tag exists yet.
 */
package com.tortevo.mobile.workouts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.workouts.ui.fragment.WorkoutsListFragment;

/**
 * The workouts screen (Features.WORKOUTS): hosts the workouts list (workouts/ui/fragment/WorkoutsListFragment,
 * tag "fragment_workouts_list") under the toolbar titled "Workouts".
 */
public class WorkoutsActivity extends BaseActivity {

    /**
     * Reuses the fragment's own tag so the lookup below and the add use the same key.
     */
    static final String LIST_FRAGMENT_TAG = WorkoutsListFragment.FRAGMENT_TAG;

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
        // Both checks guard against a second list fragment, whether the state was restored or a
        // fragment with this tag is already present.
        if (savedInstanceState == null && getSupportFragmentManager().findFragmentByTag(LIST_FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, WorkoutsListFragment.newInstance(), LIST_FRAGMENT_TAG)
                    .commit();
        }
    }
}
