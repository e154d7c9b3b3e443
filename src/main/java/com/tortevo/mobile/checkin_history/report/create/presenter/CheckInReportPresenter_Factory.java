/*
 * Assembles a CheckInReportPresenter from twelve dependencies, each held as a Provider so nothing
 * is built until get() is called. get() resolves every provider once per call, in the order the
 * fields are declared, and passes the results positionally to newInstance, which calls the
 * presenter's constructor. create builds the factory from the same twelve providers, and
 * newInstance lets code that already holds the dependencies skip the providers entirely. The
 * constructor, create, get and newInstance all list the dependencies in one order, which must
 * match the presenter constructor's parameters.
 */
package com.tortevo.mobile.checkin_history.report.create.presenter;

import com.tortevo.mobile.checkin_history.feature.CheckInHistoryFeature;
import com.tortevo.mobile.checkin_history.report.create.adapter.CheckInReportDataAdapter;
import com.tortevo.mobile.checkin_history.report.create.navigation.ICheckInReportNavigation;
import com.tortevo.mobile.checkin_history.usecase.ICheckInHistoryUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInReportPresenter_Factory implements Factory<CheckInReportPresenter> {
  /**
   * Resolved first in get(); its type is the one CheckInReportDataAdapter_Factory builds.
   */
  private final Provider<CheckInReportDataAdapter> dataAdapterProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<ILocalisationUseCase> localisationUseCaseProvider;

  /**
   * Typed as the ICheckInHistoryUseCase interface, the same type
   * CheckInReportModule_ProvideUseCaseFactory returns after its null check.
   */
  private final Provider<ICheckInHistoryUseCase> useCaseProvider;

  /**
   * Typed as ICheckInReportNavigation, the type CheckInReportModule_ProvideNavigationFactory
   * yields from the report activity.
   */
  private final Provider<ICheckInReportNavigation> navigationProvider;

  private final Provider<CheckInHistoryFeature> featureProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Progress display and error view come from separate providers, so each presenter receives
   * whatever instances these supply at the moment get() runs.
   */
  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<IUserProfileModularizedRepository> userProfileRepoProvider;

  private final Provider<FieldValidator> emailValidatorProvider;

  /**
   * The provider returns the preference object itself, not its stored Long; reading or writing the
   * value is left to the presenter.
   */
  private final Provider<IPreference<Long>> firstCheckInMillisPrefProvider;

  public CheckInReportPresenter_Factory(Provider<CheckInReportDataAdapter> dataAdapterProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<ICheckInHistoryUseCase> useCaseProvider,
      Provider<ICheckInReportNavigation> navigationProvider,
      Provider<CheckInHistoryFeature> featureProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<IUserProfileModularizedRepository> userProfileRepoProvider,
      Provider<FieldValidator> emailValidatorProvider,
      Provider<IPreference<Long>> firstCheckInMillisPrefProvider) {
    this.dataAdapterProvider = dataAdapterProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.navigationProvider = navigationProvider;
    this.featureProvider = featureProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.firstCheckInMillisPrefProvider = firstCheckInMillisPrefProvider;
  }

  @Override
  public CheckInReportPresenter get() {
    // Each call resolves all twelve providers again and builds a new presenter; any sharing of
    // instances comes only from how the providers themselves are scoped.
    return newInstance(dataAdapterProvider.get(), systemUtilsProvider.get(), localisationUseCaseProvider.get(), useCaseProvider.get(), navigationProvider.get(), featureProvider.get(), analyticsTrackerProvider.get(), progressViewProvider.get(), errorViewProvider.get(), userProfileRepoProvider.get(), emailValidatorProvider.get(), firstCheckInMillisPrefProvider.get());
  }

  public static CheckInReportPresenter_Factory create(
      Provider<CheckInReportDataAdapter> dataAdapterProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<ICheckInHistoryUseCase> useCaseProvider,
      Provider<ICheckInReportNavigation> navigationProvider,
      Provider<CheckInHistoryFeature> featureProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<IUserProfileModularizedRepository> userProfileRepoProvider,
      Provider<FieldValidator> emailValidatorProvider,
      Provider<IPreference<Long>> firstCheckInMillisPrefProvider) {
    // No provider is called here; they are only stored until get() runs.
    return new CheckInReportPresenter_Factory(dataAdapterProvider, systemUtilsProvider, localisationUseCaseProvider, useCaseProvider, navigationProvider, featureProvider, analyticsTrackerProvider, progressViewProvider, errorViewProvider, userProfileRepoProvider, emailValidatorProvider, firstCheckInMillisPrefProvider);
  }

  public static CheckInReportPresenter newInstance(CheckInReportDataAdapter dataAdapter,
      ISystemUtils systemUtils, ILocalisationUseCase localisationUseCase,
      ICheckInHistoryUseCase useCase, ICheckInReportNavigation navigation,
      CheckInHistoryFeature feature, AnalyticsTracker analyticsTracker, Progressing progressView,
      NetworkingErrorView errorView, IUserProfileModularizedRepository userProfileRepo,
      FieldValidator emailValidator, IPreference<Long> firstCheckInMillisPref) {
    // Arguments go straight to the constructor; no Preconditions call guards this path, so a null
    // dependency is passed through unchanged.
    return new CheckInReportPresenter(dataAdapter, systemUtils, localisationUseCase, useCase, navigation, feature, analyticsTracker, progressView, errorView, userProfileRepo, emailValidator, firstCheckInMillisPref);
  }
}
