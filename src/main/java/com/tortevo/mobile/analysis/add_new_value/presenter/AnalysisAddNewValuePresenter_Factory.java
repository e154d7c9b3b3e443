/*
 * Builds AnalysisAddNewValuePresenter from ten dependencies: navigation, screen arguments,
 * progress and error views, a list adapter, three use cases, a user profile repository and an
 * analytics tracker. The constructor and create only store the providers. get resolves them in
 * parameter order and passes the values to newInstance, which calls the presenter constructor.
 * Nothing is cached, so each get yields a new presenter bound to whatever the providers return at
 * that moment.
 */
package com.tortevo.mobile.analysis.add_new_value.presenter;

import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs;
import com.tortevo.mobile.analysis.add_new_value.adapter.AnalysisAddNewValueAdapter;
import com.tortevo.mobile.analysis.add_new_value.navigation.IAnalysisAddNewValueNavigation;
import com.tortevo.mobile.analysis.add_new_value.usecase.IAnalysisAddNewValueUseCase;
import com.tortevo.mobile.analysis.add_new_value.usecase.IDefaultUserMetricsUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.util.IMeasurementsUseCase;
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisAddNewValuePresenter_Factory implements Factory<AnalysisAddNewValuePresenter> {
  /**
   * Stored as a provider rather than a resolved value, so nothing is built until get, and each
   * call asks again.
   */
  private final Provider<IAnalysisAddNewValueNavigation> navigationProvider;

  /**
   * Supplies the screen's arguments, resolved on each get like the rest; the presenter receives
   * them as newValueArgs.
   */
  private final Provider<AnalysisAddNewValueArgs> newValueArgsProvider;

  /**
   * The progress view is supplied through the core Progressing type and kept separate from the
   * NetworkingErrorView below; the presenter takes them as distinct parameters.
   */
  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<AnalysisAddNewValueAdapter> adapterProvider;

  private final Provider<IAnalysisAddNewValueUseCase> useCaseProvider;

  private final Provider<IMeasurementsUseCase> measurementsUseCaseProvider;

  /**
   * Supplies the repository that the presenter receives under the parameter name userProfile.
   */
  private final Provider<IUserProfileModularizedRepository> userProfileProvider;

  private final Provider<IDefaultUserMetricsUseCase> defaultUserMetricsUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AnalysisAddNewValuePresenter_Factory(
      Provider<IAnalysisAddNewValueNavigation> navigationProvider,
      Provider<AnalysisAddNewValueArgs> newValueArgsProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<AnalysisAddNewValueAdapter> adapterProvider,
      Provider<IAnalysisAddNewValueUseCase> useCaseProvider,
      Provider<IMeasurementsUseCase> measurementsUseCaseProvider,
      Provider<IUserProfileModularizedRepository> userProfileProvider,
      Provider<IDefaultUserMetricsUseCase> defaultUserMetricsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigationProvider = navigationProvider;
    this.newValueArgsProvider = newValueArgsProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
    this.adapterProvider = adapterProvider;
    // The three use cases (add-new-value, measurements and default user metrics) each arrive
    // through their own provider.
    this.useCaseProvider = useCaseProvider;
    this.measurementsUseCaseProvider = measurementsUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.defaultUserMetricsUseCaseProvider = defaultUserMetricsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AnalysisAddNewValuePresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in order from
    // navigation to the analytics tracker. If one throws, the later providers are never asked and
    // no presenter is built.
    return newInstance(navigationProvider.get(), newValueArgsProvider.get(), progressViewProvider.get(), errorViewProvider.get(), adapterProvider.get(), useCaseProvider.get(), measurementsUseCaseProvider.get(), userProfileProvider.get(), defaultUserMetricsUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Only wraps the constructor; both take the same ten providers in the same order.
   */
  public static AnalysisAddNewValuePresenter_Factory create(
      Provider<IAnalysisAddNewValueNavigation> navigationProvider,
      Provider<AnalysisAddNewValueArgs> newValueArgsProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<AnalysisAddNewValueAdapter> adapterProvider,
      Provider<IAnalysisAddNewValueUseCase> useCaseProvider,
      Provider<IMeasurementsUseCase> measurementsUseCaseProvider,
      Provider<IUserProfileModularizedRepository> userProfileProvider,
      Provider<IDefaultUserMetricsUseCase> defaultUserMetricsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AnalysisAddNewValuePresenter_Factory(navigationProvider, newValueArgsProvider, progressViewProvider, errorViewProvider, adapterProvider, useCaseProvider, measurementsUseCaseProvider, userProfileProvider, defaultUserMetricsUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the presenter straight from resolved values without providers. The argument order must
   * match the presenter constructor, and no nulls are checked here.
   */
  public static AnalysisAddNewValuePresenter newInstance(
      IAnalysisAddNewValueNavigation navigation, AnalysisAddNewValueArgs newValueArgs,
      Progressing progressView, NetworkingErrorView errorView, AnalysisAddNewValueAdapter adapter,
      IAnalysisAddNewValueUseCase useCase, IMeasurementsUseCase measurementsUseCase,
      IUserProfileModularizedRepository userProfile,
      IDefaultUserMetricsUseCase defaultUserMetricsUseCase, AnalyticsTracker analyticsTracker) {
    return new AnalysisAddNewValuePresenter(navigation, newValueArgs, progressView, errorView, adapter, useCase, measurementsUseCase, userProfile, defaultUserMetricsUseCase, analyticsTracker);
  }
}
