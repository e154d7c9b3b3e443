/*
 * Builds an AnalysisOverviewPresenter from sixteen injected dependencies. The constructor only
 * stores one Provider per dependency, and nothing is resolved until get() runs. get() asks fifteen
 * of those providers for a value and passes them, with the UserProfile provider itself, to
 * newInstance, which calls the presenter constructor. create gives the same wiring as a static
 * method. Nothing is cached here, so each get() call returns a new presenter built from what the
 * providers return at that moment.
 */
package com.tortevo.mobile.analysis.overview.presenter;

import android.content.Context;

import com.tortevo.mobile.analysis.feature.IAnalysisFeature;
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase;
import com.tortevo.mobile.analysis.overview.adapter.AnalysisOverviewAdapter;
import com.tortevo.mobile.analysis.overview.adapter.RecyclerViewAnalysisOverviewAdapter;
import com.tortevo.mobile.analysis.overview.navigation.IAnalysisOverviewNavigation;
import com.tortevo.mobile.analysis.usecase.ILayersUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.IPrivacyUseCase;
import com.tortevo.mobile.utils.ILayoutToJpegUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisOverviewPresenter_Factory implements Factory<AnalysisOverviewPresenter> {
  private final Provider<IAnalysisOverviewNavigation> navigationProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<IBioAgeUseCase> useCaseProvider;

  private final Provider<AnalysisOverviewAdapter> adapterProvider;

  private final Provider<RecyclerViewAnalysisOverviewAdapter> recyclerViewAdapterProvider;

  private final Provider<ILayoutToJpegUseCase> layoutToJpegUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IAnalysisFeature> featureProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  private final Provider<IPreference<String>> lastShownOverviewAssistantQuoteIdPreferenceProvider;

  /**
   * The two Boolean preference providers have identical types. Swapping them in the argument lists
   * of the constructor, create or newInstance would still compile but would hand the presenter the
   * wrong flag, so their position must follow the presenter constructor.
   */
  private final Provider<IPreference<Boolean>> shouldShowIntroScreenProvider;

  private final Provider<IPreference<Boolean>> shouldShowIntroScreenWithDefaultDOBProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Unlike the others, this provider reaches the presenter unresolved, so the presenter itself
   * decides when and how often to read the current UserProfile.
   */
  private final Provider<UserProfile> userProfileProvider;

  private final Provider<IPrivacyUseCase> egymPrivacyUseCaseProvider;

  private final Provider<ILayersUseCase> layersUseCaseProvider;

  public AnalysisOverviewPresenter_Factory(
      Provider<IAnalysisOverviewNavigation> navigationProvider,
      Provider<NetworkingErrorView> errorViewProvider, Provider<IBioAgeUseCase> useCaseProvider,
      Provider<AnalysisOverviewAdapter> adapterProvider,
      Provider<RecyclerViewAnalysisOverviewAdapter> recyclerViewAdapterProvider,
      Provider<ILayoutToJpegUseCase> layoutToJpegUseCaseProvider,
      Provider<Context> contextProvider, Provider<IAnalysisFeature> featureProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<IPreference<String>> lastShownOverviewAssistantQuoteIdPreferenceProvider,
      Provider<IPreference<Boolean>> shouldShowIntroScreenProvider,
      Provider<IPreference<Boolean>> shouldShowIntroScreenWithDefaultDOBProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserProfile> userProfileProvider, Provider<IPrivacyUseCase> egymPrivacyUseCaseProvider,
      Provider<ILayersUseCase> layersUseCaseProvider) {
    // The constructor only assigns. A null provider is stored as given and fails with a
    // NullPointerException only later, when get() calls it.
    this.navigationProvider = navigationProvider;
    this.errorViewProvider = errorViewProvider;
    this.useCaseProvider = useCaseProvider;
    this.adapterProvider = adapterProvider;
    this.recyclerViewAdapterProvider = recyclerViewAdapterProvider;
    this.layoutToJpegUseCaseProvider = layoutToJpegUseCaseProvider;
    this.contextProvider = contextProvider;
    this.featureProvider = featureProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.lastShownOverviewAssistantQuoteIdPreferenceProvider = lastShownOverviewAssistantQuoteIdPreferenceProvider;
    this.shouldShowIntroScreenProvider = shouldShowIntroScreenProvider;
    this.shouldShowIntroScreenWithDefaultDOBProvider = shouldShowIntroScreenWithDefaultDOBProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userProfileProvider = userProfileProvider;
    this.egymPrivacyUseCaseProvider = egymPrivacyUseCaseProvider;
    this.layersUseCaseProvider = layersUseCaseProvider;
  }

  @Override
  public AnalysisOverviewPresenter get() {
    // Each call resolves fifteen providers once each, in argument order, and hands
    // userProfileProvider over as is. A provider that throws stops the build before any presenter
    // exists.
    return newInstance(navigationProvider.get(), errorViewProvider.get(), useCaseProvider.get(), adapterProvider.get(), recyclerViewAdapterProvider.get(), layoutToJpegUseCaseProvider.get(), contextProvider.get(), featureProvider.get(), brandConfigProvider.get(), lastShownOverviewAssistantQuoteIdPreferenceProvider.get(), shouldShowIntroScreenProvider.get(), shouldShowIntroScreenWithDefaultDOBProvider.get(), analyticsTrackerProvider.get(), userProfileProvider, egymPrivacyUseCaseProvider.get(), layersUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the providers in the same order and stores them
   * unchanged.
   */
  public static AnalysisOverviewPresenter_Factory create(
      Provider<IAnalysisOverviewNavigation> navigationProvider,
      Provider<NetworkingErrorView> errorViewProvider, Provider<IBioAgeUseCase> useCaseProvider,
      Provider<AnalysisOverviewAdapter> adapterProvider,
      Provider<RecyclerViewAnalysisOverviewAdapter> recyclerViewAdapterProvider,
      Provider<ILayoutToJpegUseCase> layoutToJpegUseCaseProvider,
      Provider<Context> contextProvider, Provider<IAnalysisFeature> featureProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<IPreference<String>> lastShownOverviewAssistantQuoteIdPreferenceProvider,
      Provider<IPreference<Boolean>> shouldShowIntroScreenProvider,
      Provider<IPreference<Boolean>> shouldShowIntroScreenWithDefaultDOBProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserProfile> userProfileProvider, Provider<IPrivacyUseCase> egymPrivacyUseCaseProvider,
      Provider<ILayersUseCase> layersUseCaseProvider) {
    return new AnalysisOverviewPresenter_Factory(navigationProvider, errorViewProvider, useCaseProvider, adapterProvider, recyclerViewAdapterProvider, layoutToJpegUseCaseProvider, contextProvider, featureProvider, brandConfigProvider, lastShownOverviewAssistantQuoteIdPreferenceProvider, shouldShowIntroScreenProvider, shouldShowIntroScreenWithDefaultDOBProvider, analyticsTrackerProvider, userProfileProvider, egymPrivacyUseCaseProvider, layersUseCaseProvider);
  }

  /**
   * Builds a presenter from already resolved values, so code that holds the dependencies can skip
   * providers. userProfileProvider stays a Provider here because the presenter constructor takes
   * one.
   */
  public static AnalysisOverviewPresenter newInstance(IAnalysisOverviewNavigation navigation,
      NetworkingErrorView errorView, IBioAgeUseCase useCase, AnalysisOverviewAdapter adapter,
      RecyclerViewAnalysisOverviewAdapter recyclerViewAdapter,
      ILayoutToJpegUseCase layoutToJpegUseCase, Context context, IAnalysisFeature feature,
      IBrandConfig brandConfig,
      IPreference<String> lastShownOverviewAssistantQuoteIdPreference,
      IPreference<Boolean> shouldShowIntroScreen,
      IPreference<Boolean> shouldShowIntroScreenWithDefaultDOB,
      AnalyticsTracker analyticsTracker, Provider<UserProfile> userProfileProvider,
      IPrivacyUseCase egymPrivacyUseCase, ILayersUseCase layersUseCase) {
    // The three preferences go in this order: the last-shown quote id, then shouldShowIntroScreen,
    // then shouldShowIntroScreenWithDefaultDOB.
    return new AnalysisOverviewPresenter(navigation, errorView, useCase, adapter, recyclerViewAdapter, layoutToJpegUseCase, context, feature, brandConfig, lastShownOverviewAssistantQuoteIdPreference, shouldShowIntroScreen, shouldShowIntroScreenWithDefaultDOB, analyticsTracker, userProfileProvider, egymPrivacyUseCase, layersUseCase);
  }
}
