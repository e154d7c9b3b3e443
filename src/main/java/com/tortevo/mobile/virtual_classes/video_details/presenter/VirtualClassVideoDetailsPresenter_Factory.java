/*
 * Builds VirtualClassVideoDetailsPresenter instances from sixteen injected providers. The
 * constructor, or the static create method, only keeps the providers. get resolves all sixteen in
 * constructor order, from the data adapter to the system utilities, and passes them by position to
 * newInstance, which calls the presenter constructor. newInstance can also be used alone with
 * values already resolved. The factory holds no state besides the providers, so one instance can
 * serve every get call.
 */
package com.tortevo.mobile.virtual_classes.video_details.presenter;

import com.tortevo.mobile.adoption_reporting.usecase.IAdoptionReportingUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.virtual_classes.analytics.VirtualClassesSegmentAnalyticsTracker;
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter;
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassVideoDetailsDataAdapter;
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVideoPlayerInitializer;
import com.tortevo.mobile.virtual_classes.video_details.navigation.IVirtualClassVideoDetailsNavigation;
import com.tortevo.mobile.virtual_classes.video_details.usecases.IVirtualClassVideoDetailsUseCase;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is also a javax.inject Provider of the presenter, so graph code can
 * inject or hold it like any other provider.
 */
public final class VirtualClassVideoDetailsPresenter_Factory implements Factory<VirtualClassVideoDetailsPresenter> {
  private final Provider<VirtualClassVideoDetailsDataAdapter> adapterProvider;

  private final Provider<VirtualClassesVideoListAdapter> videoListAdapterProvider;

  /**
   * The presenter arguments come from their own provider, like every other dependency; the factory
   * neither builds nor inspects them.
   */
  private final Provider<VirtualClassVideoDetailsPresenterArguments> argumentsProvider;

  private final Provider<IVirtualClassVideoDetailsUseCase> useCaseProvider;

  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<IVideoPlayerInitializer> videoInitializerProvider;

  private final Provider<IVirtualClassVideoDetailsNavigation> navigationProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VirtualClassesSegmentAnalyticsTracker> virtualClassesAnalyticsTrackerProvider;

  /**
   * Resolved at each get, so a presenter receives whatever credentials the provider returns at
   * that moment, not at factory creation.
   */
  private final Provider<UserCredentials> userCredentialsProvider;

  /**
   * Two preference providers exist with different type arguments: a map of String to Boolean here
   * and Integer below. The compiler rejects passing one where the other is expected.
   */
  private final Provider<IPreference<Map<String, Boolean>>> virtualClassesIsSubscriptionEligablePreferenceProvider;

  /**
   * The only plain String dependency. Which value it carries is set by whoever supplies the
   * providers, not by this factory.
   */
  private final Provider<String> contentProvider;

  private final Provider<IAdoptionReportingUseCase> adoptionReportingUseCaseProvider;

  /**
   * Holds an Integer preference; the factory passes the preference object along and never reads or
   * changes its value.
   */
  private final Provider<IPreference<Integer>> fullScreenPlayingVideoDurationPrefProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  /**
   * Stores the sixteen providers without calling any of them. No null checks are made, so a null
   * provider fails only when get dereferences it.
   */
  public VirtualClassVideoDetailsPresenter_Factory(
      Provider<VirtualClassVideoDetailsDataAdapter> adapterProvider,
      Provider<VirtualClassesVideoListAdapter> videoListAdapterProvider,
      Provider<VirtualClassVideoDetailsPresenterArguments> argumentsProvider,
      Provider<IVirtualClassVideoDetailsUseCase> useCaseProvider,
      Provider<Progressing> progressViewProvider, Provider<NetworkingErrorView> errorViewProvider,
      Provider<IVideoPlayerInitializer> videoInitializerProvider,
      Provider<IVirtualClassVideoDetailsNavigation> navigationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VirtualClassesSegmentAnalyticsTracker> virtualClassesAnalyticsTrackerProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<IPreference<Map<String, Boolean>>> virtualClassesIsSubscriptionEligablePreferenceProvider,
      Provider<String> contentProvider,
      Provider<IAdoptionReportingUseCase> adoptionReportingUseCaseProvider,
      Provider<IPreference<Integer>> fullScreenPlayingVideoDurationPrefProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    this.adapterProvider = adapterProvider;
    this.videoListAdapterProvider = videoListAdapterProvider;
    this.argumentsProvider = argumentsProvider;
    this.useCaseProvider = useCaseProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
    this.videoInitializerProvider = videoInitializerProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.virtualClassesAnalyticsTrackerProvider = virtualClassesAnalyticsTrackerProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.virtualClassesIsSubscriptionEligablePreferenceProvider = virtualClassesIsSubscriptionEligablePreferenceProvider;
    this.contentProvider = contentProvider;
    this.adoptionReportingUseCaseProvider = adoptionReportingUseCaseProvider;
    this.fullScreenPlayingVideoDurationPrefProvider = fullScreenPlayingVideoDurationPrefProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  /**
   * Each call yields a new presenter. Whether presenters share a dependency depends entirely on
   * what each provider returns.
   */
  @Override
  public VirtualClassVideoDetailsPresenter get() {
    // The sixteen get calls run left to right, the data adapter first and the system utilities
    // last. If one throws, for example the eleventh for user credentials, the ten before it have
    // already run, no presenter is returned, and the exception passes to the caller.
    return newInstance(adapterProvider.get(), videoListAdapterProvider.get(), argumentsProvider.get(), useCaseProvider.get(), progressViewProvider.get(), errorViewProvider.get(), videoInitializerProvider.get(), navigationProvider.get(), analyticsTrackerProvider.get(), virtualClassesAnalyticsTrackerProvider.get(), userCredentialsProvider.get(), virtualClassesIsSubscriptionEligablePreferenceProvider.get(), contentProvider.get(), adoptionReportingUseCaseProvider.get(), fullScreenPlayingVideoDurationPrefProvider.get(), systemUtilsProvider.get());
  }

  /**
   * Same effect as the constructor: no provider is resolved here, the providers are only wrapped
   * in a new factory.
   */
  public static VirtualClassVideoDetailsPresenter_Factory create(
      Provider<VirtualClassVideoDetailsDataAdapter> adapterProvider,
      Provider<VirtualClassesVideoListAdapter> videoListAdapterProvider,
      Provider<VirtualClassVideoDetailsPresenterArguments> argumentsProvider,
      Provider<IVirtualClassVideoDetailsUseCase> useCaseProvider,
      Provider<Progressing> progressViewProvider, Provider<NetworkingErrorView> errorViewProvider,
      Provider<IVideoPlayerInitializer> videoInitializerProvider,
      Provider<IVirtualClassVideoDetailsNavigation> navigationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VirtualClassesSegmentAnalyticsTracker> virtualClassesAnalyticsTrackerProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<IPreference<Map<String, Boolean>>> virtualClassesIsSubscriptionEligablePreferenceProvider,
      Provider<String> contentProvider,
      Provider<IAdoptionReportingUseCase> adoptionReportingUseCaseProvider,
      Provider<IPreference<Integer>> fullScreenPlayingVideoDurationPrefProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    return new VirtualClassVideoDetailsPresenter_Factory(adapterProvider, videoListAdapterProvider, argumentsProvider, useCaseProvider, progressViewProvider, errorViewProvider, videoInitializerProvider, navigationProvider, analyticsTrackerProvider, virtualClassesAnalyticsTrackerProvider, userCredentialsProvider, virtualClassesIsSubscriptionEligablePreferenceProvider, contentProvider, adoptionReportingUseCaseProvider, fullScreenPlayingVideoDurationPrefProvider, systemUtilsProvider);
  }

  /**
   * Adding or removing a dependency means changing it at the same position in the constructor,
   * create, get and here. All four pass the dependencies positionally, and a mismatch of equal
   * types would compile silently.
   */
  public static VirtualClassVideoDetailsPresenter newInstance(
      VirtualClassVideoDetailsDataAdapter adapter, VirtualClassesVideoListAdapter videoListAdapter,
      VirtualClassVideoDetailsPresenterArguments arguments, IVirtualClassVideoDetailsUseCase useCase,
      Progressing progressView, NetworkingErrorView errorView,
      IVideoPlayerInitializer videoInitializer, IVirtualClassVideoDetailsNavigation navigation,
      AnalyticsTracker analyticsTracker,
      VirtualClassesSegmentAnalyticsTracker virtualClassesAnalyticsTracker,
      UserCredentials userCredentials,
      IPreference<Map<String, Boolean>> virtualClassesIsSubscriptionEligablePreference,
      String content, IAdoptionReportingUseCase adoptionReportingUseCase,
      IPreference<Integer> fullScreenPlayingVideoDurationPref, ISystemUtils systemUtils) {
    return new VirtualClassVideoDetailsPresenter(adapter, videoListAdapter, arguments, useCase, progressView, errorView, videoInitializer, navigation, analyticsTracker, virtualClassesAnalyticsTracker, userCredentials, virtualClassesIsSubscriptionEligablePreference, content, adoptionReportingUseCase, fullScreenPlayingVideoDurationPref, systemUtils);
  }
}
