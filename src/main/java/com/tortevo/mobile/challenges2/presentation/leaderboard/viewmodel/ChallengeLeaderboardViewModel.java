package com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class ChallengeLeaderboardViewModel {
    private final LeaderboardHeaderViewModel headerViewModel;

    public ChallengeLeaderboardViewModel(LeaderboardHeaderViewModel headerViewModel) {
        this.headerViewModel = headerViewModel;
    }

    public LeaderboardHeaderViewModel getHeaderViewModel() {
        return headerViewModel;
    }
}
