/*
 * Dagger factory that produces the feedback feature by pulling the features repository from its
 * provider and delegating to FeatureConfigModule.provideFeedbackFeature on each get().
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.support.feature.IFeedbackFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no cached result, so each get() performs a fresh repository lookup.
 */
public final class FeatureConfigModule_ProvideFeedbackFeatureFactory implements Factory<IFeedbackFeature> {
  private final FeatureConfigModule module;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public FeatureConfigModule_ProvideFeedbackFeatureFactory(FeatureConfigModule module,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    this.module = module;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public IFeedbackFeature get() {
    // The repository is fetched from its provider at call time, not at construction.
    return provideFeedbackFeature(module, featuresRepositoryProvider.get());
  }

  /**
   * Static creation entry point; it only wraps the arguments in a new factory.
   */
  public static FeatureConfigModule_ProvideFeedbackFeatureFactory create(FeatureConfigModule module,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    return new FeatureConfigModule_ProvideFeedbackFeatureFactory(module, featuresRepositoryProvider);
  }

  /**
   * Static form of the call that other generated code can use without a factory instance.
   */
  public static IFeedbackFeature provideFeedbackFeature(FeatureConfigModule instance,
      IFeaturesRepository featuresRepository) {
    return instance.provideFeedbackFeature(featuresRepository);
  }
}
