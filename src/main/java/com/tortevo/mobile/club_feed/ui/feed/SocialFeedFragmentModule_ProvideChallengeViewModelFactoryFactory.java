/*
 * Adapts SocialFeedFragmentModule.provideChallengeViewModelFactory for Dagger: get() obtains a
 * concrete ChallengeViewModelFactory from its provider and lets the module expose it as an
 * IChallengeViewModelFactory. The module is held directly rather than through a provider, so every
 * call goes to the same module object.
 */
package com.tortevo.mobile.club_feed.ui.feed;

import com.tortevo.mobile.club_feed.ui.feed.utils.ChallengeViewModelFactory;
import com.tortevo.mobile.club_feed.ui.feed.utils.IChallengeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialFeedFragmentModule_ProvideChallengeViewModelFactoryFactory implements Factory<IChallengeViewModelFactory> {
  private final SocialFeedFragmentModule module;

  private final Provider<ChallengeViewModelFactory> factoryProvider;

  public SocialFeedFragmentModule_ProvideChallengeViewModelFactoryFactory(
      SocialFeedFragmentModule module, Provider<ChallengeViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public IChallengeViewModelFactory get() {
    return provideChallengeViewModelFactory(module, factoryProvider.get());
  }

  public static SocialFeedFragmentModule_ProvideChallengeViewModelFactoryFactory create(
      SocialFeedFragmentModule module, Provider<ChallengeViewModelFactory> factoryProvider) {
    return new SocialFeedFragmentModule_ProvideChallengeViewModelFactoryFactory(module, factoryProvider);
  }

  public static IChallengeViewModelFactory provideChallengeViewModelFactory(
      SocialFeedFragmentModule instance, ChallengeViewModelFactory factory) {
    // A null return from the module is turned into a NullPointerException with the given message,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideChallengeViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
