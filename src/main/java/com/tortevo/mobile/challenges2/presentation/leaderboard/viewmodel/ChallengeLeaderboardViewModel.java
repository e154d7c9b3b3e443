/*
 * Immutable holder for the leaderboard's header view model, set once in the constructor and read
 * through its getter.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel;

public class ChallengeLeaderboardViewModel {
    private final LeaderboardHeaderViewModel headerViewModel;

    public ChallengeLeaderboardViewModel(LeaderboardHeaderViewModel headerViewModel) {
        this.headerViewModel = headerViewModel;
    }

    public LeaderboardHeaderViewModel getHeaderViewModel() {
        return headerViewModel;
    }
}
