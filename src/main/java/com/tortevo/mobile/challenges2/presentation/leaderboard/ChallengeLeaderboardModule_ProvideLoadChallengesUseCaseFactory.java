/*
 * Binds ILoadChallengesUseCase for the leaderboard screen. Each get() obtains a
 * LoadChallengesUseCase from its provider and lets the module return it as the interface type. The
 * module is stored directly; only the use case is resolved lazily.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard;

import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase;
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.LoadChallengesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengeLeaderboardModule_ProvideLoadChallengesUseCaseFactory implements Factory<ILoadChallengesUseCase> {
  private final ChallengeLeaderboardModule module;

  private final Provider<LoadChallengesUseCase> useCaseProvider;

  public ChallengeLeaderboardModule_ProvideLoadChallengesUseCaseFactory(
      ChallengeLeaderboardModule module, Provider<LoadChallengesUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ILoadChallengesUseCase get() {
    return provideLoadChallengesUseCase(module, useCaseProvider.get());
  }

  public static ChallengeLeaderboardModule_ProvideLoadChallengesUseCaseFactory create(
      ChallengeLeaderboardModule module, Provider<LoadChallengesUseCase> useCaseProvider) {
    return new ChallengeLeaderboardModule_ProvideLoadChallengesUseCaseFactory(module, useCaseProvider);
  }

  public static ILoadChallengesUseCase provideLoadChallengesUseCase(
      ChallengeLeaderboardModule instance, LoadChallengesUseCase useCase) {
    // The module method is not declared @Nullable, so a null result is rejected here. checkNotNull
    // throws a NullPointerException carrying this message rather than letting null reach an
    // injection site.
    return Preconditions.checkNotNull(instance.provideLoadChallengesUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
