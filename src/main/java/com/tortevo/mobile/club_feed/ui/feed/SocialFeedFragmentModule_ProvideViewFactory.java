/*
 * Exposes SocialFeedView as ISocialFeedView through SocialFeedFragmentModule.provideView. Each
 * get() resolves a view from its provider and passes it, with the stored module, to provideView(),
 * which rejects a null result.
 */
package com.tortevo.mobile.club_feed.ui.feed;

import com.tortevo.mobile.club_feed.ui.feed.view.ISocialFeedView;
import com.tortevo.mobile.club_feed.ui.feed.view.SocialFeedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialFeedFragmentModule_ProvideViewFactory implements Factory<ISocialFeedView> {
  private final SocialFeedFragmentModule module;

  private final Provider<SocialFeedView> viewProvider;

  public SocialFeedFragmentModule_ProvideViewFactory(SocialFeedFragmentModule module,
      Provider<SocialFeedView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ISocialFeedView get() {
    return provideView(module, viewProvider.get());
  }

  public static SocialFeedFragmentModule_ProvideViewFactory create(SocialFeedFragmentModule module,
      Provider<SocialFeedView> viewProvider) {
    return new SocialFeedFragmentModule_ProvideViewFactory(module, viewProvider);
  }

  public static ISocialFeedView provideView(SocialFeedFragmentModule instance,
      SocialFeedView view) {
    // The check throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
