/*
 * Builds ChallengeDetailsPresenter objects for Dagger by keeping one Provider for each constructor
 * dependency and resolving them on demand. The constructor and create store the fifteen providers.
 * get() asks fourteen of them for a value and passes the results, together with the unresolved
 * feature provider, to newInstance, which calls the presenter constructor. The argument order is
 * the same in every method and must follow the presenter constructor's parameter order.
 */
package com.tortevo.mobile.challenges2.presentation.details.presenter;

import com.tortevo.mobile.challenges2.feature.Challenges2Feature;
import com.tortevo.mobile.challenges2.model.Challenge;
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp;
import com.tortevo.mobile.challenges2.presentation.ChallengeUpdateListener;
import com.tortevo.mobile.challenges2.presentation.details.adapter.ChallengeDetailsDataAdapter;
import com.tortevo.mobile.challenges2.presentation.details.navigation.ChallengeDetailsNavigation;
import com.tortevo.mobile.challenges2.presentation.details.view.IChallengeDetailsHolder;
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase;
import com.tortevo.mobile.challenges2.presentation.usecase.ILeaveJoinChallengeUseCase;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ChallengeDetailsPresenter_Factory implements Factory<ChallengeDetailsPresenter> {
  private final Provider<Challenge> challengeProvider;

  /**
   * This provider supplies a boxed Long that get() unboxes into newInstance's long parameter. If
   * the provider returns null, get() throws NullPointerException and no presenter is built.
   */
  private final Provider<Long> challengeIdProvider;

  /**
   * Unlike the other fields, this provider is never resolved here. get() passes it through as it
   * is, so the presenter decides when, and how often, to call get() on it.
   */
  private final Provider<Challenges2Feature> challengesFeatureProvider;

  private final Provider<ChallengeDetailsDataAdapter> dataAdapterProvider;

  private final Provider<ChallengeDetailsNavigation> navigationProvider;

  private final Provider<ChallengeUpdateListener> challengeUpdateListenerProvider;

  private final Provider<IChallengeDetailsHolder> challengeDetailsHolderProvider;

  private final Provider<ILoadChallengesUseCase> loadChallengesUseCaseProvider;

  private final Provider<ILeaveJoinChallengeUseCase> leaveJoinChallengeUseCaseProvider;

  private final Provider<IUserProfileModularizedRepository> userProfileModularizedRepositoryProvider;

  /**
   * Supplies the preference object that holds the list of connected apps. It is resolved once per
   * get() call and handed to the presenter as the preference itself, not as its current list.
   */
  private final Provider<IPreference<List<ConnectedApp>>> connectedAppsPrefProvider;

  private final Provider<ActivityResultUseCase<OnboardingArgs, Boolean>> onboardingUseCaseProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  /**
   * Only stores the providers. No provider is called until get() runs, so creating the factory
   * resolves no dependencies.
   */
  public ChallengeDetailsPresenter_Factory(Provider<Challenge> challengeProvider,
      Provider<Long> challengeIdProvider, Provider<Challenges2Feature> challengesFeatureProvider,
      Provider<ChallengeDetailsDataAdapter> dataAdapterProvider,
      Provider<ChallengeDetailsNavigation> navigationProvider,
      Provider<ChallengeUpdateListener> challengeUpdateListenerProvider,
      Provider<IChallengeDetailsHolder> challengeDetailsHolderProvider,
      Provider<ILoadChallengesUseCase> loadChallengesUseCaseProvider,
      Provider<ILeaveJoinChallengeUseCase> leaveJoinChallengeUseCaseProvider,
      Provider<IUserProfileModularizedRepository> userProfileModularizedRepositoryProvider,
      Provider<IPreference<List<ConnectedApp>>> connectedAppsPrefProvider,
      Provider<ActivityResultUseCase<OnboardingArgs, Boolean>> onboardingUseCaseProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    // Each assignment keeps only the provider reference. Because the fields are final, a factory
    // stays bound to one set of providers for its whole lifetime.
    this.challengeProvider = challengeProvider;
    this.challengeIdProvider = challengeIdProvider;
    this.challengesFeatureProvider = challengesFeatureProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.navigationProvider = navigationProvider;
    this.challengeUpdateListenerProvider = challengeUpdateListenerProvider;
    this.challengeDetailsHolderProvider = challengeDetailsHolderProvider;
    this.loadChallengesUseCaseProvider = loadChallengesUseCaseProvider;
    this.leaveJoinChallengeUseCaseProvider = leaveJoinChallengeUseCaseProvider;
    this.userProfileModularizedRepositoryProvider = userProfileModularizedRepositoryProvider;
    this.connectedAppsPrefProvider = connectedAppsPrefProvider;
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
  }

  /**
   * Each call builds a new presenter with new. Whether its dependencies are shared between calls
   * depends on what the individual providers return.
   */
  @Override
  public ChallengeDetailsPresenter get() {
    // The providers are called from left to right in constructor order. If one of them throws, the
    // later ones are not called and no presenter is created.
    return newInstance(challengeProvider.get(), challengeIdProvider.get(), challengesFeatureProvider, dataAdapterProvider.get(), navigationProvider.get(), challengeUpdateListenerProvider.get(), challengeDetailsHolderProvider.get(), loadChallengesUseCaseProvider.get(), leaveJoinChallengeUseCaseProvider.get(), userProfileModularizedRepositoryProvider.get(), connectedAppsPrefProvider.get(), onboardingUseCaseProvider.get(), systemUtilsProvider.get(), progressViewProvider.get(), errorViewProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It takes the providers in the same
   * order and returns a new factory on each call.
   */
  public static ChallengeDetailsPresenter_Factory create(Provider<Challenge> challengeProvider,
      Provider<Long> challengeIdProvider, Provider<Challenges2Feature> challengesFeatureProvider,
      Provider<ChallengeDetailsDataAdapter> dataAdapterProvider,
      Provider<ChallengeDetailsNavigation> navigationProvider,
      Provider<ChallengeUpdateListener> challengeUpdateListenerProvider,
      Provider<IChallengeDetailsHolder> challengeDetailsHolderProvider,
      Provider<ILoadChallengesUseCase> loadChallengesUseCaseProvider,
      Provider<ILeaveJoinChallengeUseCase> leaveJoinChallengeUseCaseProvider,
      Provider<IUserProfileModularizedRepository> userProfileModularizedRepositoryProvider,
      Provider<IPreference<List<ConnectedApp>>> connectedAppsPrefProvider,
      Provider<ActivityResultUseCase<OnboardingArgs, Boolean>> onboardingUseCaseProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    return new ChallengeDetailsPresenter_Factory(challengeProvider, challengeIdProvider, challengesFeatureProvider, dataAdapterProvider, navigationProvider, challengeUpdateListenerProvider, challengeDetailsHolderProvider, loadChallengesUseCaseProvider, leaveJoinChallengeUseCaseProvider, userProfileModularizedRepositoryProvider, connectedAppsPrefProvider, onboardingUseCaseProvider, systemUtilsProvider, progressViewProvider, errorViewProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, so callers can skip the providers
   * entirely. The feature dependency is the only parameter that stays a Provider, which matches
   * what get() passes.
   */
  public static ChallengeDetailsPresenter newInstance(Challenge challenge,
      long challengeId, Provider<Challenges2Feature> challengesFeature,
      ChallengeDetailsDataAdapter dataAdapter, ChallengeDetailsNavigation navigation,
      ChallengeUpdateListener challengeUpdateListener,
      IChallengeDetailsHolder challengeDetailsHolder, ILoadChallengesUseCase loadChallengesUseCase,
      ILeaveJoinChallengeUseCase leaveJoinChallengeUseCase,
      IUserProfileModularizedRepository userProfileModularizedRepository,
      IPreference<List<ConnectedApp>> connectedAppsPref,
      ActivityResultUseCase<OnboardingArgs, Boolean> onboardingUseCase, ISystemUtils systemUtils,
      Progressing progressView, NetworkingErrorView errorView) {
    // Arguments are passed by position, so any reordering here or in the presenter constructor
    // must be made in both places.
    return new ChallengeDetailsPresenter(challenge, challengeId, challengesFeature, dataAdapter, navigation, challengeUpdateListener, challengeDetailsHolder, loadChallengesUseCase, leaveJoinChallengeUseCase, userProfileModularizedRepository, connectedAppsPref, onboardingUseCase, systemUtils, progressView, errorView);
  }
}
