/*
 * Exposes the concrete SocialFeedUseCase as ISocialFeedUseCase through
 * SocialFeedFragmentModule.provideUseCase. get() takes a use case from its provider and hands it,
 * with the stored module, to the static provideUseCase(), which checks the result.
 */
package com.tortevo.mobile.club_feed.ui.feed;

import com.tortevo.mobile.club_feed.ui.feed.usecase.ISocialFeedUseCase;
import com.tortevo.mobile.club_feed.ui.feed.usecase.SocialFeedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialFeedFragmentModule_ProvideUseCaseFactory implements Factory<ISocialFeedUseCase> {
  private final SocialFeedFragmentModule module;

  private final Provider<SocialFeedUseCase> useCaseProvider;

  public SocialFeedFragmentModule_ProvideUseCaseFactory(SocialFeedFragmentModule module,
      Provider<SocialFeedUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ISocialFeedUseCase get() {
    return provideUseCase(module, useCaseProvider.get());
  }

  public static SocialFeedFragmentModule_ProvideUseCaseFactory create(
      SocialFeedFragmentModule module, Provider<SocialFeedUseCase> useCaseProvider) {
    return new SocialFeedFragmentModule_ProvideUseCaseFactory(module, useCaseProvider);
  }

  public static ISocialFeedUseCase provideUseCase(SocialFeedFragmentModule instance,
      SocialFeedUseCase useCase) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
