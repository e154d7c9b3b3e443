/*
 * Creates ChallengeLeaderboardPresenter instances for Dagger from ten dependency providers. The
 * constructor and the static create method only store the providers, and nothing is resolved until
 * get() is called. Each get() asks every provider for one value, in parameter order, and passes
 * them to newInstance, which calls the presenter's constructor directly. Whether two presenters
 * share a dependency depends entirely on the providers supplied, not on this factory.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.presenter;

import com.tortevo.mobile.challenges2.model.Challenge;
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase;
import com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase.IChallengeParticipantsUseCase;
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.IChallengeLeaderboardDataAdapter;
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.IChallengeLeaderboardListAdapter;
import com.tortevo.mobile.challenges2.presentation.leaderboard.navigation.ChallengeLeaderboardNavigation;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory this class is itself a Provider, so it can be handed wherever a
 * Provider<ChallengeLeaderboardPresenter> is expected. It keeps no cache, so each get() yields a
 * new presenter.
 */
public final class ChallengeLeaderboardPresenter_Factory implements Factory<ChallengeLeaderboardPresenter> {
  private final Provider<ChallengeLeaderboardNavigation> navigationProvider;

  private final Provider<Challenge> challengeProvider;

  /**
   * This is a boxed Long while newInstance takes a primitive long, so get() unboxes the value. A
   * null from this provider would throw NullPointerException before the presenter is built.
   */
  private final Provider<Long> challengeIdProvider;

  private final Provider<IChallengeLeaderboardDataAdapter> dataAdapterProvider;

  private final Provider<IChallengeLeaderboardListAdapter> listAdapterProvider;

  private final Provider<IUserProfileModularizedRepository> userRepositoryProvider;

  private final Provider<IChallengeParticipantsUseCase> participantsUseCaseProvider;

  private final Provider<ILoadChallengesUseCase> loadChallengesUseCaseProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * fails later, when get() dereferences it.
   */
  public ChallengeLeaderboardPresenter_Factory(Provider<ChallengeLeaderboardNavigation> navigationProvider,
      Provider<Challenge> challengeProvider, Provider<Long> challengeIdProvider,
      Provider<IChallengeLeaderboardDataAdapter> dataAdapterProvider,
      Provider<IChallengeLeaderboardListAdapter> listAdapterProvider,
      Provider<IUserProfileModularizedRepository> userRepositoryProvider,
      Provider<IChallengeParticipantsUseCase> participantsUseCaseProvider,
      Provider<ILoadChallengesUseCase> loadChallengesUseCaseProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    this.navigationProvider = navigationProvider;
    this.challengeProvider = challengeProvider;
    this.challengeIdProvider = challengeIdProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.participantsUseCaseProvider = participantsUseCaseProvider;
    this.loadChallengesUseCaseProvider = loadChallengesUseCaseProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public ChallengeLeaderboardPresenter get() {
    // Values are fetched in the same order as the presenter's constructor parameters, and each
    // provider is asked once per call. If one provider throws, the providers after it are not
    // consulted and no presenter is created.
    return newInstance(navigationProvider.get(), challengeProvider.get(), challengeIdProvider.get(), dataAdapterProvider.get(), listAdapterProvider.get(), userRepositoryProvider.get(), participantsUseCaseProvider.get(), loadChallengesUseCaseProvider.get(), userCredentialsProvider.get(), errorViewProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static ChallengeLeaderboardPresenter_Factory create(
      Provider<ChallengeLeaderboardNavigation> navigationProvider,
      Provider<Challenge> challengeProvider, Provider<Long> challengeIdProvider,
      Provider<IChallengeLeaderboardDataAdapter> dataAdapterProvider,
      Provider<IChallengeLeaderboardListAdapter> listAdapterProvider,
      Provider<IUserProfileModularizedRepository> userRepositoryProvider,
      Provider<IChallengeParticipantsUseCase> participantsUseCaseProvider,
      Provider<ILoadChallengesUseCase> loadChallengesUseCaseProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    return new ChallengeLeaderboardPresenter_Factory(navigationProvider, challengeProvider, challengeIdProvider, dataAdapterProvider, listAdapterProvider, userRepositoryProvider, participantsUseCaseProvider, loadChallengesUseCaseProvider, userCredentialsProvider, errorViewProvider);
  }

  /**
   * Builds a presenter from already resolved values without going through any provider.
   * challengeId arrives as a long, so no unboxing happens on this path.
   */
  public static ChallengeLeaderboardPresenter newInstance(
      ChallengeLeaderboardNavigation navigation, Challenge challenge, long challengeId,
      IChallengeLeaderboardDataAdapter dataAdapter, IChallengeLeaderboardListAdapter listAdapter,
      IUserProfileModularizedRepository userRepository,
      IChallengeParticipantsUseCase participantsUseCase,
      ILoadChallengesUseCase loadChallengesUseCase, UserCredentials userCredentials,
      NetworkingErrorView errorView) {
    return new ChallengeLeaderboardPresenter(navigation, challenge, challengeId, dataAdapter, listAdapter, userRepository, participantsUseCase, loadChallengesUseCase, userCredentials, errorView);
  }
}
