/*
 * Supplies AnalysisFormatter instances whose three dependencies are wrapped in dagger.Lazy instead
 * of being resolved up front. get() wraps each stored provider with DoubleCheck.lazy and passes
 * the wrappers to newInstance, which calls the formatter constructor.
 */
package com.tortevo.mobile.analysis.utils;

import android.content.Context;

import com.tortevo.mobile.core.model.UserProfileMetrics;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisFormatter_Factory implements Factory<AnalysisFormatter> {
  private final Provider<UserProfileMetrics> userProfileMetricsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ILocalisationUseCase> localisationUseCaseProvider;

  public AnalysisFormatter_Factory(Provider<UserProfileMetrics> userProfileMetricsProvider,
      Provider<Context> contextProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider) {
    this.userProfileMetricsProvider = userProfileMetricsProvider;
    this.contextProvider = contextProvider;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
  }

  @Override
  public AnalysisFormatter get() {
    // No provider is called here. Each Lazy calls its provider on its first get() and returns that
    // same value afterwards. New wrappers are made on every call, so two formatters from this
    // factory do not share cached values. A formatter that never reads, say, the localisation use
    // case never triggers its lookup.
    return newInstance(DoubleCheck.lazy(userProfileMetricsProvider), DoubleCheck.lazy(contextProvider), DoubleCheck.lazy(localisationUseCaseProvider));
  }

  public static AnalysisFormatter_Factory create(
      Provider<UserProfileMetrics> userProfileMetricsProvider, Provider<Context> contextProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider) {
    return new AnalysisFormatter_Factory(userProfileMetricsProvider, contextProvider, localisationUseCaseProvider);
  }

  public static AnalysisFormatter newInstance(Lazy<UserProfileMetrics> userProfileMetrics,
      Lazy<Context> context, Lazy<ILocalisationUseCase> localisationUseCase) {
    return new AnalysisFormatter(userProfileMetrics, context, localisationUseCase);
  }
}
