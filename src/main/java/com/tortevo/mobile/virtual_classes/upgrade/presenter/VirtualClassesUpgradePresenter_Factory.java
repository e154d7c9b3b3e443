/*
 * Builds VirtualClassesUpgradePresenter instances for the Dagger graph from nine injected
 * providers. The static create method, like the constructor, only keeps the providers and resolves
 * none of them. Each later get call asks every provider for a value, in the presenter
 * constructor's parameter order, and hands the results to newInstance, which runs the presenter
 * constructor. newInstance can also be called on its own with values already in hand, which skips
 * the providers.
 */
package com.tortevo.mobile.virtual_classes.upgrade.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature;
import com.tortevo.mobile.virtual_classes.upgrade.adapter.VirtualClassesUpgradeAdapter;
import com.tortevo.mobile.virtual_classes.upgrade.navigation.IVirtualClassesUpgradeNavigation;
import com.tortevo.mobile.virtual_classes.upgrade.usecase.IVirtualClassesUpgradeUseCase;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * As a Dagger Factory it is also a javax.inject Provider of the presenter, so the graph can use it
 * wherever a Provider of the presenter is expected.
 */
public final class VirtualClassesUpgradePresenter_Factory implements Factory<VirtualClassesUpgradePresenter> {
  private final Provider<IVirtualClassesUpgradeNavigation> navigationProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IVirtualClassesFeature> featureProvider;

  private final Provider<VirtualClassesUpgradeAdapter> dataAdapterProvider;

  private final Provider<ActivityResultUseCase<String, Unit>> upgradeAccountUseCaseProvider;

  private final Provider<IVirtualClassesUpgradeUseCase> useCaseProvider;

  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  /**
   * The factory only passes this preference object along and never reads or changes the map it
   * holds.
   */
  private final Provider<IPreference<Map<String, Boolean>>> virtualClassesIsSubscriptionEligablePreferenceProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not touch the
   * dependencies. No null checks are made, so a null provider fails only when get dereferences it.
   */
  public VirtualClassesUpgradePresenter_Factory(Provider<IVirtualClassesUpgradeNavigation> navigationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IVirtualClassesFeature> featureProvider,
      Provider<VirtualClassesUpgradeAdapter> dataAdapterProvider,
      Provider<ActivityResultUseCase<String, Unit>> upgradeAccountUseCaseProvider,
      Provider<IVirtualClassesUpgradeUseCase> useCaseProvider,
      Provider<Progressing> progressViewProvider, Provider<NetworkingErrorView> errorViewProvider,
      Provider<IPreference<Map<String, Boolean>>> virtualClassesIsSubscriptionEligablePreferenceProvider) {
    this.navigationProvider = navigationProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.featureProvider = featureProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.upgradeAccountUseCaseProvider = upgradeAccountUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
    this.virtualClassesIsSubscriptionEligablePreferenceProvider = virtualClassesIsSubscriptionEligablePreferenceProvider;
  }

  /**
   * Each call builds a new presenter. Whether two presenters share a dependency depends on what
   * each provider returns, not on this factory.
   */
  @Override
  public VirtualClassesUpgradePresenter get() {
    // Java evaluates the nine get calls left to right, from navigation to the eligibility
    // preference. If, say, the fifth provider throws, the first four have already been called, no
    // presenter is built, and the exception goes to the caller.
    return newInstance(navigationProvider.get(), analyticsTrackerProvider.get(), featureProvider.get(), dataAdapterProvider.get(), upgradeAccountUseCaseProvider.get(), useCaseProvider.get(), progressViewProvider.get(), errorViewProvider.get(), virtualClassesIsSubscriptionEligablePreferenceProvider.get());
  }

  /**
   * Has the same effect as the constructor: it resolves no provider and only wraps them in a new
   * factory.
   */
  public static VirtualClassesUpgradePresenter_Factory create(
      Provider<IVirtualClassesUpgradeNavigation> navigationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IVirtualClassesFeature> featureProvider,
      Provider<VirtualClassesUpgradeAdapter> dataAdapterProvider,
      Provider<ActivityResultUseCase<String, Unit>> upgradeAccountUseCaseProvider,
      Provider<IVirtualClassesUpgradeUseCase> useCaseProvider,
      Provider<Progressing> progressViewProvider, Provider<NetworkingErrorView> errorViewProvider,
      Provider<IPreference<Map<String, Boolean>>> virtualClassesIsSubscriptionEligablePreferenceProvider) {
    return new VirtualClassesUpgradePresenter_Factory(navigationProvider, analyticsTrackerProvider, featureProvider, dataAdapterProvider, upgradeAccountUseCaseProvider, useCaseProvider, progressViewProvider, errorViewProvider, virtualClassesIsSubscriptionEligablePreferenceProvider);
  }

  /**
   * Arguments reach the constructor by position, so this parameter list must follow the
   * constructor's order. get routes through here, so both paths share one construction call.
   */
  public static VirtualClassesUpgradePresenter newInstance(
      IVirtualClassesUpgradeNavigation navigation, AnalyticsTracker analyticsTracker,
      IVirtualClassesFeature feature, VirtualClassesUpgradeAdapter dataAdapter,
      ActivityResultUseCase<String, Unit> upgradeAccountUseCase,
      IVirtualClassesUpgradeUseCase useCase, Progressing progressView, NetworkingErrorView errorView,
      IPreference<Map<String, Boolean>> virtualClassesIsSubscriptionEligablePreference) {
    return new VirtualClassesUpgradePresenter(navigation, analyticsTracker, feature, dataAdapter, upgradeAccountUseCase, useCase, progressView, errorView, virtualClassesIsSubscriptionEligablePreference);
  }
}
