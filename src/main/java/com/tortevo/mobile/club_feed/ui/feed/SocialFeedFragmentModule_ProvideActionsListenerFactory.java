/*
 * Exposes SocialFeedFragmentModule's provideActionsListener binding to Dagger. It keeps the module
 * instance and a SocialFeedPresenter provider. Each get() resolves the presenter and lets the
 * module turn it into a SocialFeedActionsListener. The static provideActionsListener() makes the
 * module call and rejects a null result.
 */
package com.tortevo.mobile.club_feed.ui.feed;

import com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedActionsListener;
import com.tortevo.mobile.club_feed.ui.feed.presenter.SocialFeedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialFeedFragmentModule_ProvideActionsListenerFactory implements Factory<SocialFeedActionsListener> {
  private final SocialFeedFragmentModule module;

  private final Provider<SocialFeedPresenter> presenterProvider;

  public SocialFeedFragmentModule_ProvideActionsListenerFactory(SocialFeedFragmentModule module,
      Provider<SocialFeedPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SocialFeedActionsListener get() {
    return provideActionsListener(module, presenterProvider.get());
  }

  public static SocialFeedFragmentModule_ProvideActionsListenerFactory create(
      SocialFeedFragmentModule module, Provider<SocialFeedPresenter> presenterProvider) {
    return new SocialFeedFragmentModule_ProvideActionsListenerFactory(module, presenterProvider);
  }

  public static SocialFeedActionsListener provideActionsListener(SocialFeedFragmentModule instance,
      SocialFeedPresenter presenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands out a null listener.
    return Preconditions.checkNotNull(instance.provideActionsListener(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
