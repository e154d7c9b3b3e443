/*
 * Supplies the challenge info pages to a pager. Each position selects a fragment, a title from
 * TITLES and an analytics action from ACTIONS, all in the same order. The prize page is last, so
 * counting one page fewer for a challenge without a prize removes only that tab. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state.
 */
package com.tortevo.mobile.challenges.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.leaderboard.ChallengeLeaderboardFragment;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.challenges.prize.ChallengePrizeFragment;
import com.tortevo.mobile.challenges.stats.ChallengeStatsFragment;
import com.tortevo.mobile.challenges.ui.fragment.ChallengeRulesFragment;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;

/** The challenge info pages: stats, leaderboard, rules and, for a challenge with a prize, the prize. */
public class ChallengeInfoPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order must stay in step with getItem's cases and with ACTIONS.
     */
    private static final int[] TITLES = {R.string.challenge_tab_stats, R.string.challenge_tab_leaderboard,
            R.string.challenge_tab_rules, R.string.challenge_prize};
    private static final String[] ACTIONS = {"Stats", "Leaderboard", "Rules", "Prize"};

    private final Context context;
    private final Challenge challenge;

    public ChallengeInfoPagerAdapter(Context context, FragmentManager fragmentManager, Challenge challenge) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.challenge = challenge;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ChallengeStatsFragment.Companion.newInstance(challenge);
            case 1:
                return ChallengeLeaderboardFragment.Companion.newInstance(challenge);
            case 2:
                return ChallengeRulesFragment.Companion.newInstance(challenge);
            // Any position from 3 up gets the prize page.
            default:
                return ChallengePrizeFragment.Companion.newInstance(challenge);
        }
    }

    @Override
    public int getCount() {
        // Example: a null challenge gives 0 pages, a challenge with a prize gives 4, and one
        // without a prize gives 3.
        return challenge == null ? 0 : challenge.getHasPrize() ? TITLES.length : TITLES.length - 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }

    public AnalyticsEvent getAnalyticsEvent(int position) {
        // Example: position 1 gives category Challenges with action Leaderboard.
        return new AnalyticsEvent("Challenges", ACTIONS[position]);
    }
}
