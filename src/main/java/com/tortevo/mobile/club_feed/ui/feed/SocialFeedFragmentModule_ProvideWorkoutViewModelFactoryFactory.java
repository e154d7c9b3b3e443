/*
 * Maps the concrete WorkoutViewModelFactory to IWorkoutViewModelFactory through
 * SocialFeedFragmentModule.provideWorkoutViewModelFactory. The module object is fixed at
 * construction, while the factory argument is resolved from its provider on every get(). The
 * static method performs both the module call and the null check.
 */
package com.tortevo.mobile.club_feed.ui.feed;

import com.tortevo.mobile.club_feed.ui.feed.utils.IWorkoutViewModelFactory;
import com.tortevo.mobile.club_feed.ui.feed.utils.WorkoutViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialFeedFragmentModule_ProvideWorkoutViewModelFactoryFactory implements Factory<IWorkoutViewModelFactory> {
  private final SocialFeedFragmentModule module;

  private final Provider<WorkoutViewModelFactory> factoryProvider;

  public SocialFeedFragmentModule_ProvideWorkoutViewModelFactoryFactory(
      SocialFeedFragmentModule module, Provider<WorkoutViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public IWorkoutViewModelFactory get() {
    return provideWorkoutViewModelFactory(module, factoryProvider.get());
  }

  public static SocialFeedFragmentModule_ProvideWorkoutViewModelFactoryFactory create(
      SocialFeedFragmentModule module, Provider<WorkoutViewModelFactory> factoryProvider) {
    return new SocialFeedFragmentModule_ProvideWorkoutViewModelFactoryFactory(module, factoryProvider);
  }

  public static IWorkoutViewModelFactory provideWorkoutViewModelFactory(
      SocialFeedFragmentModule instance, WorkoutViewModelFactory factory) {
    // A null result from the module becomes a NullPointerException with this message here, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideWorkoutViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
