/*
 * Supplies the Challenge for the leaderboard screen by handing the current
 * ChallengeLeaderboardActivity to ChallengeLeaderboardModule.provideChallenge. The module instance
 * is held directly, while the activity is fetched from its provider on each get(). The result is
 * marked @Nullable, so anything injecting it must tolerate a null Challenge.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard;

import com.tortevo.mobile.challenges2.model.Challenge;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class ChallengeLeaderboardModule_ProvideChallengeFactory implements Factory<Challenge> {
  private final ChallengeLeaderboardModule module;

  private final Provider<ChallengeLeaderboardActivity> activityProvider;

  public ChallengeLeaderboardModule_ProvideChallengeFactory(ChallengeLeaderboardModule module,
      Provider<ChallengeLeaderboardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public Challenge get() {
    return provideChallenge(module, activityProvider.get());
  }

  public static ChallengeLeaderboardModule_ProvideChallengeFactory create(ChallengeLeaderboardModule module,
      Provider<ChallengeLeaderboardActivity> activityProvider) {
    return new ChallengeLeaderboardModule_ProvideChallengeFactory(module, activityProvider);
  }

  /**
   * Unlike a non-nullable provider method, this delegation has no null check around it, so a null
   * returned by the module reaches the caller unchanged.
   */
  @Nullable
  public static Challenge provideChallenge(ChallengeLeaderboardModule instance,
      ChallengeLeaderboardActivity activity) {
    return instance.provideChallenge(activity);
  }
}
