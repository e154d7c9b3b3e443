/*
 * Shows a challenge's details in tabs. The challenge arrives either as a Parcelable extra or, when
 * only an id is given, is loaded by LoadChallengeStatsAndPrizeTask. setupUI holds back tab setup
 * until the challenge is non-null. The task's FinishedEvent then stores the challenge and calls
 * setupUI again. trackTab sends the page's analytics event on every call, and sends a funnel event
 * for tab 1 and for tab 2 once per activity instance.
 */
package com.tortevo.mobile.challenges.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.challenges.task.LoadChallengeStatsAndPrizeTask;
import com.tortevo.mobile.challenges.ui.adapter.ChallengeInfoPagerAdapter;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.ui.TabbedActivity;

public class ChallengeInfoActivity extends TabbedActivity<ChallengeInfoPagerAdapter> implements TaskListener {
    private static final String CHALLENGE = "CHALLENGE", SHOW_LEADERBOARD = "SHOW_LEADERBOARD", CHALLENGE_ID = "CHALLENGE_ID";

    private Challenge challenge;
    /**
     * These flags start false for each new activity instance.
     */
    private boolean leaderboardTabWasTracked = false;
    private boolean rulesTabWasTracked = false;

    public static Intent createIntent(Context context, Challenge challenge) {
        return createIntent(context, challenge, false);
    }

    public static Intent createIntent(Context context, Challenge challenge, boolean showLeaderboard) {
        Intent intent = new Intent(context, ChallengeInfoActivity.class);
        intent.putExtra(CHALLENGE, challenge);
        intent.putExtra(SHOW_LEADERBOARD, showLeaderboard);
        return intent;
    }

    public static Intent createIntent(Context context, long challengeId, boolean showLeaderboard) {
        Intent intent = new Intent(context, ChallengeInfoActivity.class);
        // Only the id is passed, so challenge stays null until the load task finishes.
        intent.putExtra(CHALLENGE_ID, challengeId);
        intent.putExtra(SHOW_LEADERBOARD, showLeaderboard);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The challenge extra is read only when there is a current user. Otherwise challenge stays
        // null, and setupUI starts a load instead.
        if (getCurrentUser() != null) {
            challenge = getIntent().getParcelableExtra(CHALLENGE);
        }
        // Turns off the base class's automatic toolbar setup before super.onCreate, because the
        // toolbar is set up below with a tinted up arrow.
        setIsAutomaticallyToolbarSetup(false);
        super.onCreate(savedInstanceState);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upIndicator = getResources().getDrawable(R.drawable.up_arrow);
        // SRC_ATOP keeps the arrow's shape and replaces its color with the branding color.
        upIndicator.setColorFilter(BrandingColorFactory.getActionbarTextDynamicColor(this), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upIndicator);
    }

    @Override
    public EventBusListener[] getEventBusListeners() {
        return new EventBusListener[] { challengeListener };
    }

    private final EventBusListener challengeListener = new LoadChallengeStatsAndPrizeTask.Listener() {

        @Override public void onEventMainThread(LoadChallengeStatsAndPrizeTask.StartedEvent event) {
            // no-op
        }

        @Override public void onEventMainThread(LoadChallengeStatsAndPrizeTask.FinishedEvent event) {
            // Removes the sticky event so the same result is not delivered again when listeners
            // register later.
            EventBusManager.getInstance().removeStickyEvent(event);
            challenge = event.challenge;
            // pagerAdapter can still be null here because tab setup was skipped while challenge
            // was null.
            if(pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
            setupUI();
        }
    };

    @Override
    protected void setupUI() {
        if (challenge != null) {
            super.setupUI();
        } else {
            // Falls back to id 0 when no CHALLENGE_ID extra is present.
            TaskLauncher.initTask(this, new LoadChallengeStatsAndPrizeTask(getIntent().getLongExtra(CHALLENGE_ID, 0)), true).launch();
        }
    }

    @Override
    protected ChallengeInfoPagerAdapter getPagerAdapter() {
        return new ChallengeInfoPagerAdapter(this, getSupportFragmentManager(), challenge);
    }

    @Override
    protected void initTabsPager() {
        super.initTabsPager();
        // Keeps up to four pages on each side of the current page alive instead of recreating
        // them.
        pager.setOffscreenPageLimit(4);
        if (getIntent().getBooleanExtra(SHOW_LEADERBOARD, false)) {
            // Opens on tab 1 without a scroll animation.
            pager.setCurrentItem(1, false);
        }
    }

    @Override
    protected void trackTab(int position) {
        AnalyticsEvent pageEvent = pagerAdapter.getAnalyticsEvent(position);
        AnalyticsTracker tracker = TortevoApplication.getComponent().analyticsTracker();
        if (pageEvent != null) {
            // challenge is non-null here because tabs exist only after setupUI has run with a
            // challenge.
            tracker.trackEvent(pageEvent.addParam("Challenge Name", challenge.getName()));
        }
        // The else-if means at most one funnel event per call, and each one fires only on the
        // first visit to its tab.
        if (!leaderboardTabWasTracked && position == 1) {
            leaderboardTabWasTracked = true;
            tracker.trackFunnelEvent("Challenge_Leaderboard");
        } else if (!rulesTabWasTracked && position == 2) {
            rulesTabWasTracked = true;
            tracker.trackFunnelEvent("Challenge_Rules");
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Challenge Details";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_challenge_info;
    }

    @Override
    protected boolean isTabScrollable() {
        return false;
    }
}
