/*
 * Supplies AnalysisUnitUseCase instances. get() resolves the UserProfileMetrics and Context
 * providers and passes both values to newInstance, which calls the use case constructor, so every
 * get() call yields a new use case built from what those providers return at that moment.
 */
package com.tortevo.mobile.analysis.usecase;

import android.content.Context;

import com.tortevo.mobile.core.model.UserProfileMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisUnitUseCase_Factory implements Factory<AnalysisUnitUseCase> {
  private final Provider<UserProfileMetrics> userProfileMetricsProvider;

  private final Provider<Context> contextProvider;

  public AnalysisUnitUseCase_Factory(Provider<UserProfileMetrics> userProfileMetricsProvider,
      Provider<Context> contextProvider) {
    this.userProfileMetricsProvider = userProfileMetricsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalysisUnitUseCase get() {
    return newInstance(userProfileMetricsProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor, for callers that hold the two providers.
   */
  public static AnalysisUnitUseCase_Factory create(
      Provider<UserProfileMetrics> userProfileMetricsProvider, Provider<Context> contextProvider) {
    return new AnalysisUnitUseCase_Factory(userProfileMetricsProvider, contextProvider);
  }

  public static AnalysisUnitUseCase newInstance(UserProfileMetrics userProfileMetrics,
      Context context) {
    return new AnalysisUnitUseCase(userProfileMetrics, context);
  }
}
